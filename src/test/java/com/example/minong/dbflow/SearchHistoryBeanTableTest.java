package com.example.minong.dbflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryBeanTableTest {
    /** A saved search gets its row id, is found by it (and no other id is), and reads back whole. */
    @Test
    public void savedSearchExistsByIdAndLoadsBack() {
        FlowManager.init(RuntimeEnvironment.getApplication());
        ModelAdapter<SearchHistoryBean> table = FlowManager.getModelAdapter(SearchHistoryBean.class);
        SearchHistoryBean search = new SearchHistoryBean();
        search.setContent("苹果");
        search.setType("goods");
        assertFalse(table.exists(search));

        table.insert(search);
        assertTrue(search.getId() > 0);
        assertTrue(table.exists(search));
        SearchHistoryBean other = new SearchHistoryBean();
        other.setId(search.getId() + 1);
        assertFalse(table.exists(other));

        SearchHistoryBean loaded = new SearchHistoryBean();
        loaded.setId(search.getId());
        table.load(loaded);
        assertEquals("苹果", loaded.getContent());
        assertEquals("goods", loaded.getType());
    }
}

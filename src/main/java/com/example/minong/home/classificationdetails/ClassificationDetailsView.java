package com.example.minong.home.classificationdetails;

import com.example.minong.base.mvp.IView;
import com.example.minong.home.adapter.ClassificationDetailsAdapter;

/**
 * Receives the adapter of the goods found.
 */
public interface ClassificationDetailsView extends IView {
    /**
     * Called once per answer, with an adapter over the goods found.
     */
    void loadAdapter(ClassificationDetailsAdapter adapter);
}

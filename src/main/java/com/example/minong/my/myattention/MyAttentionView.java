/*
 * Lets the presenter give the follow-list screen a ready adapter.
 */
package com.example.minong.my.myattention;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.adapter.MyAttentionAdapter;

public interface MyAttentionView extends IView {
    void loadAdapter(MyAttentionAdapter myAdapter);
}

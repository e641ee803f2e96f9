/*
 * Lets the presenter hand the collection screen a ready adapter.
 */
package com.example.minong.my.mycollection;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.adapter.MyShoucangAdapter;

public interface MyCollectionView extends IView {
    void loadAdapter(MyShoucangAdapter myAdapter);
}

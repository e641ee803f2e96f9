package com.example.minong.base.mvp;

/**
 * Marker for the view side of a presenter.
 */
public interface IView {
}

/*
 * A plain AppCompatActivity, outside the BaseActivity setup, that only inflates the
 * activity_my__photo layout in onCreate.
 */
package com.example.minong.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.minong.R;

public class My_PhotoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__photo);
    }
}

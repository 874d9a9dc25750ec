/*
 * Activity that only shows the activity_view_preview layout through data binding.
 */
package com.velnofen.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.velnofen.view.databinding.ActivityViewPreviewBinding

class ViewPreviewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityViewPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_preview)


    }
}

/*
 * Menu screen that sets its header title and back button, then reads the stored top-level category
 * JSON from preferences and parses it with Gson into GetTopLevelCategoryQuery.Data.
 */
package com.cymero.my.views.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.R
import com.cymero.my.databinding.MenuActivityBinding
import com.cymero.my.utills.PreferenceUtill
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MenuActivity : Hilt_MenuActivity() {


    private lateinit var binding: MenuActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.menu_activity)

        binding.headerMenu.textScreenTitle.text = resources.getString(R.string.menu)
        // The header back arrow closes the activity, the same as system back.
        binding.headerMenu.imageBackButton.setOnClickListener {
            finish()
        }

        // The category JSON string is read from preferences, so this screen depends on it having
        // been saved there before it opens.
        val topcategory = PreferenceUtill.getTopCategory(this)
        val gson = Gson()
        val menuResponse: GetTopLevelCategoryQuery.Data =
            gson.fromJson(topcategory, GetTopLevelCategoryQuery.Data::class.java)
    }
}

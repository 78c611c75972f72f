/*
 * Hosts the main screen: it inflates the view binding, shows a home fragment in the container,
 * then swaps the container's fragment and the toolbar title each time a bottom-navigation item is
 * picked. Every swap goes through loadFragment, which replaces whatever the container currently
 * holds.
 */
package com.velleren.aladala.view.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.velleren.aladala.R
import com.velleren.aladala.databinding.ActivityMainBinding
import com.velleren.aladala.view.category.view.CategoryFragment
import com.velleren.aladala.view.home.view.HomeFragment
import com.velleren.aladala.view.notification.view.NotificationFragment
import com.velleren.aladala.view.setting.view.MoreFragment

class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every onCreate, so a recreated activity also starts from the home fragment; the
        // toolbar title is not set on this path.
        loadFragment(HomeFragment.newInstance())

        // Returning true marks the tapped item as selected; any other id falls to the else branch,
        // which returns false and leaves the selection unchanged.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_category -> {
                    binding.toolbar.toolbarTitle.setText(getString(R.string.category))
                    loadFragment(CategoryFragment())
                    true
                }
                R.id.navigation_home -> {
                    binding.toolbar.toolbarTitle.setText(getString(R.string.home))
                    loadFragment(HomeFragment())
                    true
                }
                R.id.navigation_more -> {
                    binding.toolbar.toolbarTitle.setText(getString(R.string.more))
                    loadFragment(MoreFragment())
                    true
                }
                R.id.navigation_notifications -> {
                    binding.toolbar.toolbarTitle.setText(getString(R.string.notifications))
                    loadFragment(NotificationFragment())
                    true
                }
                else -> false
            }
        }


    }

    /**
     * The transaction is not added to the back stack, so Back does not step between tabs; commit
     * schedules the change to run later on the main thread.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }
}

/*
 * Supplies the bottom navigation pager with four fragments, creating a fresh one for a position
 * when FragmentPagerAdapter asks for it.
 */
package com.ralbero.galnoria.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralbero.galnoria.fragments.NumberStyleFragment
import com.ralbero.galnoria.fragments.StickerFragment
import com.ralbero.galnoria.fragments.TextStyleArtFragment
import com.ralbero.galnoria.fragments.TextStyleFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
class BottomNavigationPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()


    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TextStyleFragment()
            1 -> NumberStyleFragment()
            2 -> TextStyleArtFragment()
            3 -> StickerFragment()

            else -> {
                // Positions beyond 3 fall back to the text style page.
                return TextStyleFragment()
            }
        }

    }

    /**
     * Must match the four positions handled in getItem.
     */
    override fun getCount(): Int {
        // Show 4 total pages.
        return 4
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

}

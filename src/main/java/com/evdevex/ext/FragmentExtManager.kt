/*
 * Adds fragments to one container, hidden unless asked otherwise, and wires each click view to
 * show its fragment while hiding the rest through the showFragment extension. addFragments runs
 * addFragment first, shows a default fragment at once, then sets the listener.
 */
package com.evdevex.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentExtManager(private val fragmentManager:FragmentManager) {

    fun showFragment(fragment: Fragment){
        runCatching {
            fragmentManager.showFragment(fragment)
        }
    }

    fun addFragment(@IdRes containerViewId: Int,fragment: Fragment,isShow: Boolean = false):Boolean {
        // Returns false and adds nothing when the manager is destroyed or the fragment is already
        // added; the tag is the fragment's simple class name.
        if (fragmentManager.isDestroyed || fragment.isAdded) return false
        fragmentManager
            .beginTransaction()
            .add(containerViewId, fragment, fragment::class.java.simpleName).let {
                // With isShow false the fragment is added hidden; true leaves it shown.
                if (!isShow) it.hide(fragment).commit()
                else it.commit()
                return true
            }
    }

    /**
     * This always shows the fragment and hides the rest; if that throws, the trace is printed and
     * onViewClick is skipped.
     */
    private fun toggleFragmentVisibility(fragmentExt: FragmentExt,onViewClick:()->Unit) = try {
        fragmentManager.showFragment(fragmentExt.fragment)
        onViewClick()
    }catch (e:Exception){
        e.printStackTrace()
    }

    fun addFragments(@IdRes containerViewId: Int,fragmentExt: FragmentExt,onViewClick:()->Unit){
        // A refused add also skips the click listener for this view.
        if(!addFragment(containerViewId,fragmentExt.fragment)) return
        if(fragmentExt.isDefault){
            fragmentManager.beginTransaction().show(fragmentExt.fragment).commit()
            onViewClick()
        }
        fragmentExt.clickView.setOnClickListener {
            toggleFragmentVisibility(fragmentExt,onViewClick)
        }
    }

    fun release(){
        // Each fragment is removed in its own transaction.
        fragmentManager.fragments.forEach {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }
}

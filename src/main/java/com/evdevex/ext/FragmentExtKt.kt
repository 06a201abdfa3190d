/*
 * Shows one fragment and hides every other fragment the manager holds, all in one transaction; a
 * fragment not in that list leaves every listed fragment hidden.
 */
package com.evdevex.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.showFragment(fragment: Fragment) {

    val transaction = this.beginTransaction()
    this.fragments.forEach {
        if (it == fragment) {
            transaction.show(it)
        } else {
            transaction.hide(it)
        }
    }
    transaction.commitAllowingStateLoss()
}

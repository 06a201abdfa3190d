/*
 * Pairs a click view with the fragment it reveals; isDefault marks the fragment shown on setup.
 */
package com.evdevex.ext

import android.view.View
import androidx.fragment.app.Fragment

data class FragmentExt(
    val clickView: View,
    val fragment: Fragment,
    val isDefault:Boolean = false
)

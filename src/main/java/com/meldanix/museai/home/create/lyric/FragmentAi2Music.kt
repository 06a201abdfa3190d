/*
 * Splits creation into a lyric-writing child and a music-writing child, each tied to a tab view
 * whose callback records currentSelectFragment and restyles both tabs. The create button runs
 * checkAndStartCreate, which checks login, then VIP status, then a VIP usage limit. Once all three
 * pass, it forwards to startCreate on whichever child is current. switchToMusic lets other code
 * move from the lyric child to the music child.
 */
package com.meldanix.museai.home.create.lyric

import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.meldanix.museai.AppUserAndConfig
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.cache.VipTimeLimit
import com.meldanix.museai.databinding.FragmentAi2MusicBinding
import com.meldanix.museai.home.DouYinLoginDialog
import com.meldanix.museai.pay.PayActivity
import com.evdevex.ext.FragmentExt
import com.evdevex.ext.FragmentExtManager
import com.evdevex.ext.doubleClick
import com.evdevex.mvvm.fragment.BaseVbFragment

class FragmentAi2Music : BaseVbFragment<FragmentAi2MusicBinding>() {

    private lateinit var fragmentExtManager: FragmentExtManager
    /**
     * Starts on the lyric child to match the tab registered with the true flag; the tab callbacks
     * update it afterwards.
     */
    private var currentSelectFragment: Fragment = FragmentWriteLyric.instance



    companion object {
        val instance : FragmentAi2Music by lazy { FragmentAi2Music() }
    }

    override fun onInitView() {
        fragmentExtManager = FragmentExtManager(childFragmentManager)
    }

    private fun setTextViewSelected(textView: TextView, selected: Boolean) {
        // Text stays white in both states; only the background marks selection.
        textView.setTextColor(Color.WHITE)
        if (selected) {
            textView.setBackgroundResource(R.drawable.drawableRes64)
        } else {
            // The drawable is cleared and a transparent color set, so no selected background
            // lingers.
            textView.background = null
            textView.setBackgroundColor(Color.TRANSPARENT)
        }
    }
    override fun onInitListener() {
        // Only this registration passes true, making the lyric tab the initial one.
        fragmentExtManager.addFragments(R.id.idRes214,
            FragmentExt(viewBinding.tvWriteLyric, FragmentWriteLyric.instance, true)
        ) {
            currentSelectFragment = FragmentWriteLyric.instance
            setTextViewSelected(viewBinding.tvWriteLyric, true)
            setTextViewSelected(viewBinding.tvWriteMusic, false)
        }
        fragmentExtManager.addFragments(R.id.idRes214,
            FragmentExt(viewBinding.tvWriteMusic, FragmentWriteMusic.instance)
        ) {
            currentSelectFragment = FragmentWriteMusic.instance
            setTextViewSelected(viewBinding.tvWriteLyric, false)
            setTextViewSelected(viewBinding.tvWriteMusic, true)
        }

        viewBinding.llStartCreate.doubleClick {
            checkAndStartCreate()
        }

    }

    fun switchToMusic(){
        // Does nothing when the music child is already current.
        if(currentSelectFragment is FragmentWriteLyric){
            viewBinding.tvWriteMusic.performClick()
        }
    }
    fun checkAndStartCreate(){
        if(!UserCache.isUserLogin()){
            DouYinLoginDialog.showLoginDialog(requireActivity())
            return
        }else if(!AppUserAndConfig.getInstance().userIsVip()){
            PayActivity.startPayActivity(requireActivity())
            return
        }else if(VipTimeLimit.isVipUseOutOfLimit()){
            Toast.makeText(
                requireActivity(),
                ObfuscatedCrypto.decoder.decode(
                    byteArrayOf(), byteArrayOf()
                ),
                Toast.LENGTH_SHORT
            ).show()
            // Reached only for a logged-in VIP over the usage limit: the toast shows first, and
            // the payment screen gets false here, unlike the plain non-VIP case.
            PayActivity.startPayActivity(requireActivity(), false)
            return
        }
        val select = currentSelectFragment
        // If the current fragment is neither type, nothing is started.
        if(select is FragmentWriteLyric)
            select.startCreate()
        else if(select is FragmentWriteMusic)
            select.startCreate()
    }
    override fun onDestroyView() {
        // Releases the manager built in onInitView so it does not outlive this view.
        super.onDestroyView()
        fragmentExtManager.release()
    }

}

/*
 * Hosts two creation tabs in one container and preselects one from defaultIsPic, then lets the
 * radio group swap between them. defaultIsPic arrives through setArguments, so it must be set
 * before onInitListener runs; arguments set later change the flag but not the tab already shown.
 * The child manager is built in onInitView and released in onDestroyView.
 */
package com.meldanix.museai.home.create

import android.os.Bundle
import androidx.core.view.isVisible
import com.meldanix.museai.AppUserAndConfig
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.databinding.FragmentHomeBinding
import com.meldanix.museai.home.create.lyric.FragmentAi2Music
import com.meldanix.museai.home.create.picture.FragmentPicture2Music
import com.meldanix.museai.pay.PayActivity
import com.evdevex.ext.FragmentExtManager
import com.evdevex.mvvm.fragment.BaseVbFragment

class FragmentHome : BaseVbFragment<FragmentHomeBinding>() {



    private lateinit var fragmentExtManager: FragmentExtManager
    /**
     * Read only in onInitListener; false means the lyric tab opens first.
     */
    private var defaultIsPic = false

    companion object {
        /**
         * One lazily created shared instance, so its arguments and state carry over to every later
         * use.
         */
        val instance : FragmentHome by lazy { FragmentHome() }

        // argument key: open the picture tab first (MainActivity sets it)
        val ARG_DEFAULT_IS_PIC = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onInitView() {
        fragmentExtManager = FragmentExtManager(childFragmentManager)
    }

    override fun onInitListener() {
        fragmentExtManager.run {
            //音乐生成
            addFragment(R.id.idRes214, FragmentAi2Music.instance, !defaultIsPic)
            addFragment(R.id.idRes214, FragmentPicture2Music.instance, defaultIsPic)

            // The button is checked before the change listener is attached, so this marks the tab
            // without calling showFragment.
            if(defaultIsPic) {
                viewBinding.tvPictureToMusic.isChecked = true
            } else {
                viewBinding.tvAiWriteMusic.isChecked = true
            }
        }

        viewBinding.rllTab.setOnCheckedChangeListener { radioGroup, checkedId->
            when(checkedId) {
                R.id.idRes114 -> {
                    fragmentExtManager.showFragment(FragmentAi2Music.instance)
                }
                R.id.idRes141 -> {
                    fragmentExtManager.showFragment(FragmentPicture2Music.instance)
                }
            }
        }

        viewBinding.ivVipPro.setOnClickListener {
            PayActivity.startPayActivity(requireContext())
        }
    }

    override fun onInitData() {
        super.onInitData()
        // Only audit mode hides the upgrade entry; otherwise the layout's visibility stands.
        if(AppUserAndConfig.getInstance().isAuditMode()){
            viewBinding.ivVipPro.isVisible = false
        }
    }



    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A null bundle and a missing key both fall back to the lyric tab.
        defaultIsPic = args?.getBoolean(ARG_DEFAULT_IS_PIC, false) ?: false
    }
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentExtManager.release()
    }

}

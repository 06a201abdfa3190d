/*
 * Runs the screen where the user edits lyrics, picks song-style options and asks the view model to
 * create a song. Style picks arrive through the radio group bound by SongStandardPageAdapter and
 * are kept in selectAdapter, at most one per typeName. startCreate copies the lyrics into the view
 * model, shows a loading dialog and calls createSong. The createSongLiveData observer then closes
 * the dialog and shows either the custom bar or a toast.
 */
package com.meldanix.museai.home.create.lyric

import android.text.TextUtils
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.ai.request.SongStandard
import com.meldanix.museai.databinding.FragmentWriteMusicBinding
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.home.create.lyric.adapter.SongStandardPageAdapter
import com.meldanix.museai.home.create.lyric.adapter.SongStandardSelectedAdapter
import com.meldanix.museai.home.create.lyric.data.Ai2SongResult
import com.meldanix.museai.home.create.lyric.viewmodel.Ai2SongViewModel
import com.evdevex.ext.doubleClick
import com.evdevex.mvvm.fragment.BaseVmVbFragment
import toast.ToastUtils
import java.util.Objects

class FragmentWriteMusic : BaseVmVbFragment<Ai2SongViewModel, FragmentWriteMusicBinding>() {

    private val selectAdapter = SongStandardSelectedAdapter(mutableListOf())

    companion object {
        // One shared instance is created on first access and reused by every caller of this
        // property.
        val instance: FragmentWriteMusic by lazy { FragmentWriteMusic() }
    }

    override fun onDestroyView() {
        // Closes any open loading dialog so it does not outlive the view.
        LoadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun onInitListener() {
        super.onInitListener()

        viewBinding.tvReCreateLyric.setOnClickListener {
            viewBinding.edtLyric.setText("")
            viewModel.lyrics = ""
            // Clears both the text box and viewModel.lyrics before FragmentWriteLyric starts
            // generating again.
            FragmentWriteLyric.instance.startCreate()
        }

        viewBinding.tvRemoveAllSelected.doubleClick {
            selectAdapter.datas.clear()
            selectAdapter.notifyDataChanged()
            // Also clears the page adapter's selection so the radio state matches the empty chip
            // list.
            SongStandardPageAdapter.clearAllSelected()
        }

        viewModel.createSongLiveData.observe(this) {
            // Null values are skipped, so the dialog stays open until a real result arrives.
            it ?: return@observe
            LoadingDialog.dismiss()
            when(it){
                is Ai2SongResult.Success -> {
                    (requireActivity() as MainActivity).showCustomBar()
                }
                is Ai2SongResult.Failed -> {
                    ToastUtils.show(requireContext(), ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    override fun onInitView() {
        super.onInitView()

        SongStandardPageAdapter.bindRadioGroup(viewBinding.rbSongStandard, viewBinding.tabContainer) {
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            Objects.toString(it)
            // For example, if a type already has "A" and the user picks "B", then "A" is replaced
            // by "B"; picking the none option only removes "A".
            val findOld = selectAdapter.datas.find { s -> s.typeName == it.typeName }
            if(findOld != null){
                selectAdapter.datas.remove(findOld)
            }
            if(!TextUtils.equals(it.showName, SongStandard.NONE_OPTION_NAME)){
                selectAdapter.datas.add(it)
            }
            selectAdapter.notifyDataChanged()
        }

        viewBinding.labelFlow2.setAdapter(selectAdapter)
    }

    fun startCreate() {
        // Empty lyrics show a toast and return before any dialog or request.
        if(TextUtils.isEmpty(viewBinding.edtLyric.text)){
            ToastUtils.show(requireActivity(), ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        viewModel.lyrics = viewBinding.edtLyric.text.toString()

        LoadingDialog.showDefaultLoadingDialog(requireActivity(), ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))

        viewModel.createSong(selectAdapter.datas, viewBinding.tvMan.isChecked)
    }

    fun updateLyric(s: String) {
        viewBinding.edtLyric.setText(s)
        viewModel.lyrics = s
    }
}

/*
 * Builds the lyric-writing screen, where the user picks a scenario type, optionally taps a quick
 * tag, and writes a description. Picking a type in labelFlow1 stores its name in the view model
 * and swaps the tag list in rcvTag2. Tapping a tag replaces the description text, and the text
 * watcher copies each edit into the view model. startCreate checks both inputs, shows a loading
 * dialog and asks the view model for a lyric. The createLyricLiveData observer closes that dialog
 * and either passes the lyric to FragmentWriteMusic or shows an error toast.
 */
package com.meldanix.museai.home.create.lyric

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.databinding.FragmentWriteLyricBinding
import com.meldanix.museai.home.create.lyric.adapter.FastScenarioAdapter
import com.meldanix.museai.home.create.lyric.adapter.ScenarioTypeAdapter
import com.meldanix.museai.home.create.lyric.data.Ai2LyricResult
import com.meldanix.museai.home.create.lyric.data.ScenarioTypeBean
import com.meldanix.museai.home.create.lyric.data.ScenarioTypeKt.getScenarioTypeList
import com.meldanix.museai.home.create.lyric.dialog.CreativeTutorialDialog
import com.meldanix.museai.home.create.lyric.viewmodel.Ai2LyricViewModel
import com.evdevex.ext.doubleClick
import com.evdevex.mvvm.fragment.BaseVmVbFragment
import toast.ToastUtils

class FragmentWriteLyric : BaseVmVbFragment<Ai2LyricViewModel, FragmentWriteLyricBinding>() {
    private lateinit var scenarioAdapter: FastScenarioAdapter

    override fun onInitData() {
        viewBinding.labelFlow1.apply {
            // This callback only runs when the user makes a selection, which happens after
            // onInitData has returned. By then scenarioAdapter has been assigned further down, so
            // the lateinit field is safe to read here.
            val scenarioTypeAdapter = ScenarioTypeAdapter {itemBean->
                // 标签flow设置itemBean
                viewModel.scenario = itemBean.name

                // 更新下方tag
                scenarioAdapter.updateList(itemBean)
            }
            setAdapter(scenarioTypeAdapter)
        }

        viewBinding.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is stored as an empty string, which validateInputs then rejects.
                viewModel.setLyricDescription(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        viewBinding.tvCreativeTutorial.doubleClick {
            context?.let {
                CreativeTutorialDialog(it).showDialog()
            }
        }

        // Lays the tags out in 2 rows that scroll sideways.
        viewBinding.rcvTag2.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        val adapterList: List<ScenarioTypeBean> = getScenarioTypeList()
        // The last scenario type seeds the tag list, so a list of 5 starts on index 4. An empty
        // list throws here.
        val bean = adapterList[adapterList.size - 1]
        scenarioAdapter = FastScenarioAdapter(bean, { itemBean, tag ->
            viewBinding.edtDescription.setText(tag)
        })
        viewBinding.rcvTag2.setAdapter(scenarioAdapter)
        viewBinding.rcvTag2.setHasFixedSize(true)
    }

    override fun onInitListener() {
        super.onInitListener()
        viewModel.createLyricLiveData.observe(this){
            // A null value carries no result, so the loading dialog is left as it is.
            if (it == null) return@observe
            LoadingDialog.dismiss()

            when (it) {
                is Ai2LyricResult.Success -> {
                    handleSuccess(it)
                }

                is Ai2LyricResult.Failed -> {
                    showError()
                }
            }
        }
    }

    private fun handleSuccess(it: Ai2LyricResult.Success) {
        // The success toast and the switch to the music tab happen even when result is null. In
        // that case a second toast follows.
        showToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
        FragmentAi2Music.instance.switchToMusic()
        it.result?.let { lyric ->
            FragmentWriteMusic.instance.updateLyric(lyric)
        } ?: showToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun showError() {
        showToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun showToast(msg: String) {
        // With no context, for example after detaching, the toast is skipped.
        context?.let {
            ToastUtils.show(it, msg)
        }
    }

    companion object {
        val instance: FragmentWriteLyric by lazy(LazyThreadSafetyMode.NONE) {
            FragmentWriteLyric()
        }

        @JvmStatic
        fun newInstance(): FragmentWriteLyric {
            return FragmentWriteLyric()
        }
    }

    fun startCreate() {
        if (!validateInputs()) return

        LoadingDialog.showDefaultLoadingDialog(requireContext(), ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
        // Reads the field again so the request uses the exact text on screen.
        viewModel.setLyricDescription(viewBinding.edtDescription.text.toString())
        viewModel.createLyric()
    }

    private fun validateInputs(): Boolean {
        // The scenario is checked before the description, so at most one toast appears per
        // attempt.
        if (TextUtils.isEmpty(viewModel.scenario)) {
            showToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            return false
        }

        if (TextUtils.isEmpty(viewModel.description)) {
            showToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            return false
        }
        return true
    }

    override fun onDestroyView() {
        // Closes any open loading dialog so it does not outlive this view when no result comes
        // back.
        LoadingDialog.dismiss()
        super.onDestroyView()
    }
}

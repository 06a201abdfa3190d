/*
 * Turns pictures the user picks into a generated song. Tapping the add area checks login and
 * storage permission, then opens a picker, and the view switches between the empty add layout and
 * the picture list depending on whether anything is selected. PicSelectExt.selectedItems holds the
 * selection, and both the removal callback and the start button read it. Starting checks login,
 * the selection, VIP status and the usage limit in that order. It then shows a loading dialog and
 * calls viewModel.startCreateMusic, and the dialog is retitled or closed as results arrive on
 * createSongLiveData.
 */
package com.meldanix.museai.home.create.picture

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.meldanix.museai.AppUserAndConfig
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.cache.VipTimeLimit
import com.meldanix.museai.databinding.FragmentPicture2MusicBinding
import com.meldanix.museai.home.DouYinLoginDialog
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.home.create.lyric.data.AiImageToSongResult
import com.meldanix.museai.home.create.picture.adapter.AddedPicAdapter
import com.meldanix.museai.pay.PayActivity
import com.meldanix.museai.picture.OnPicSelectResultCallback
import com.meldanix.museai.picture.OnRequestPermissionCallback
import com.meldanix.museai.picture.PicSelectExt
import com.meldanix.museai.picture.showRequestStorageInfo
import com.luck.picture.lib.entity.LocalMedia
import com.evdevex.ext.doubleClick
import com.evdevex.mvvm.fragment.BaseVmVbFragment
import toast.ToastUtils

class FragmentPicture2Music : BaseVmVbFragment<PicToMusicViewModel, FragmentPicture2MusicBinding>() {


    /**
     * Every read of instance returns the same fragment, built on first access under a lock so that
     * two threads reading at once still get one object.
     */
    companion object {

        /**
         * kotlin单例双重检验锁法
         */
        val instance: FragmentPicture2Music by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FragmentPicture2Music()
        }

    }


    /**
     * Runs the action only for a logged-in user; otherwise the login dialog opens and the action
     * is dropped, so the user has to tap again after logging in.
     */
    private fun performLoginCheck(function: () -> Unit) {
        //判断登录
        if (UserCache.isUserLogin()) {
            function()
        } else {
            requireActivity().apply {
                DouYinLoginDialog.showLoginDialog(this)
            }
        }
    }

    private fun showSelectPic() {
        //展示相册选择
        requireActivity().apply {
            // The result is used only to choose which layout shows. It is not passed to the
            // adapter, which is just told to redraw.
            PicSelectExt.showPictureSelect(this as MainActivity, object : OnPicSelectResultCallback {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null result and an empty list both count as nothing picked, so the add
                    // layout comes back.
                    if (!result.isNullOrEmpty()) {
                        this@FragmentPicture2Music.viewBinding.llAddPic.visibility = View.GONE
                        this@FragmentPicture2Music.viewBinding.rcySelectedFragment.visibility = View.VISIBLE
                        //刷新
                        this@FragmentPicture2Music.viewBinding.rcvPic.adapter?.notifyDataSetChanged()
                    } else {
                        this@FragmentPicture2Music.viewBinding.llAddPic.visibility = View.VISIBLE
                        this@FragmentPicture2Music.viewBinding.rcySelectedFragment.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * Each failed check returns before the loading dialog appears. For example, a non-VIP user
     * with pictures goes to the pay screen and never reaches the usage-limit check.
     */
    private fun startCheckAndCreate() {
        //判断是否选择了图片
        if (PicSelectExt.selectedItems.isEmpty()) {
            ToastUtils.show(requireContext(), ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()));
            return
        }

        if (!AppUserAndConfig.getInstance().userIsVip()) {
            PayActivity.startPayActivity(requireActivity())
            return;
        }
        if (VipTimeLimit.isVipUseOutOfLimit()) {
            Toast.makeText(requireActivity(), ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            // Unlike the non-VIP path, this call passes false as a second argument.
            PayActivity.startPayActivity(requireActivity(), false)
            return
        }
        // The dialog is shown before the request so the live-data steps below have a dialog to
        // retitle.
        LoadingDialog.showDefaultLoadingDialog(
            requireContext(),
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        )
        //开始制作音乐
        viewModel.startCreateMusic(PicSelectExt.selectedItems)
    }

    override fun onDestroyView() {
        // Dismissed before super so a dialog opened by this fragment does not stay up after its
        // view is gone.
        LoadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun onInitListener() {

        viewBinding.llAddPic.doubleClick {

            performLoginCheck {
                //请求读取文件权限
                //展示文件
                requireActivity().apply {
                    showRequestStorageInfo(
                        this,
                        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                        object : OnRequestPermissionCallback {
                            override fun onGranted() {
                                //同意后期望操作
                                if (isAdded) {
                                    showSelectPic()
                                }
                            }
                        })
                }

            }
        }


        //删除选图
        viewBinding.rcvPic.adapter = AddedPicAdapter {
            //图片全部删除后,显示添加布局
            if (PicSelectExt.selectedItems.isNotEmpty()) {
                // The adapter calls this after a picture is removed. The emptiness of the shared
                // selection, not the list's row count, decides which layout shows.
                viewBinding.llAddPic.visibility = View.GONE
                viewBinding.rcySelectedFragment.visibility = View.VISIBLE

            } else {
                viewBinding.llAddPic.visibility = View.VISIBLE
                viewBinding.rcySelectedFragment.visibility = View.GONE
            }
        }


        //开始制作
        viewBinding.llStartCreate.doubleClick {
            // Starting needs login too, so a logged-out tap only opens the login dialog.
            performLoginCheck {
                startCheckAndCreate()
            }
        }


        //监听长度
        viewBinding.ectDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current character count of the description, or 0 when the text is
                // null. Nothing here limits the length.
                viewBinding.tvInputTextLength.text = (s?.length ?: 0).toString()
            }
        })
    }


    override fun onInitView() {
        super.onInitView()

        //监听是否制作成功
        viewModel.createSongLiveData.observe(this) {
            // Null values are skipped, so no dialog change happens for them.
            if (it == null) return@observe


            // Progress states only change the dialog title, in whatever order the view model posts
            // them. Success and Failed both close the dialog.
            when (it) {
                is AiImageToSongResult.StartDecoderImage -> {
                    //开始解析图片
                    LoadingDialog.setTitle(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                }

                is AiImageToSongResult.StartCreateLyric -> {
                    //开始生成歌词
                    LoadingDialog.setTitle(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                }

                is AiImageToSongResult.StartCreateSong -> {
                    //开始生成歌曲
                    LoadingDialog.setTitle(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                }

                is AiImageToSongResult.Success -> {
                    //制作成功
                    LoadingDialog.dismiss()
                    //展示悬浮窗
                    requireActivity().apply {
                        (this as MainActivity).showCustomBar()
                    }
                }

                is AiImageToSongResult.Failed -> {
                    //失败
                    LoadingDialog.dismiss()
                    // The failure toast is shown after the dialog closes, so the message is not
                    // hidden behind it.
                    ToastUtils.show(requireContext(), ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }


}

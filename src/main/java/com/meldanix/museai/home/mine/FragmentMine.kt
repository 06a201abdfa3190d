/*
 * Shows the signed-in user's profile, VIP state and two song lists (all songs, and songs still
 * being made), and lets the user play, rename, delete or download each song. The view model fills
 * both lists through observers set in onInitListener. EventBus MusicRefresh events and song-status
 * queries then patch the adapters in place. Tapping a song that has no audio URL queries its task.
 * On success the item gains its URL and captions, leaves the creating list, is saved through the
 * view model and opens the player. Registration with EventBus in onInitData is undone in
 * onDestroy.
 */
package com.meldanix.museai.home.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.ai.response.SongDetail
import com.meldanix.museai.databinding.FragmentMineBinding
import com.meldanix.museai.databinding.LayoutMusicListEmptyBinding
import com.meldanix.museai.home.DouYinLoginDialog
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.home.mine.adapter.MusicListAdapter
import com.meldanix.museai.others.ShareLogActivity
import com.meldanix.museai.pay.PayActivity
import com.meldanix.museai.play.DownloadUtil
import com.meldanix.museai.play.MusicRefresh
import com.meldanix.museai.play.PlayMusicActivity
import com.meldanix.museai.play.QuerySongTask
import com.meldanix.museai.play.SongActionUtil
import com.meldanix.museai.services.RefreshUserObserver
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.meldanix.museai.setting.SettingActivity
import com.google.android.material.tabs.TabLayout
import com.evdevex.ext.doubleClick
import com.evdevex.ext.moreClick
import com.evdevex.mvvm.fragment.BaseVmVbFragment
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.beldaria.slog.log2d
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

class FragmentMine : BaseVmVbFragment<FragmentMineViewModel, FragmentMineBinding>(),
    MusicListAdapter.OnMusicListItemClickListener {

    companion object {
        /**
         * instance is one lazily created fragment shared by every caller, while newInstance
         * returns a new fragment on each call.
         */
        val instance by lazy { FragmentMine() }

        /**
         * 创建实例
         */
        fun newInstance(): FragmentMine {
            return FragmentMine()
        }

        // 歌曲状态常量
        private const val STATUS_GENERATING = 0
        /**
         * These codes are matched against the status returned by QuerySongTask in onItemClick; any
         * other value falls to the else branch.
         */
        private const val STATUS_PENDING = 1
        private const val STATUS_SUCCESS = 2
        private const val STATUS_FAILED = 3
    }

    // 适配器
    private val allMusicListAdapter by lazy { MusicListAdapter(ArrayList(), this) }

    // 创建中的音乐列表
    private val creatingMusicListAdapter by lazy { MusicListAdapter(ArrayList(), this) }

    // 适配器列表，方便批量操作
    private val musicAdapters by lazy {
        // Both adapters are listed here so the empty view and the logged-out clearing are applied
        // to each list in the same way.
        listOf(allMusicListAdapter, creatingMusicListAdapter)
    }

    // 刷新全部音乐列表
    private fun refreshAllMusicList() {
        viewModel.loadAllMusicList()
    }

    /**
     * 刷新指定音乐信息
     * @param saveMusicInfo 要刷新的音乐信息
     */
    private fun refreshMusicList(saveMusicInfo: SaveMusicInfo) {
        // Only the all-songs list is searched; the first item whose taskId matches is replaced and
        // the loop ends. If nothing matches, nothing changes, and the creating list is never
        // touched here.
        allMusicListAdapter.data.forEachIndexed { index, item ->
            if (item.taskId == saveMusicInfo.taskId) {
                allMusicListAdapter.setData(index, saveMusicInfo)
                return
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check keeps unregister from running when onInitData never registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onInitData() {
        super.onInitData()
        // EventBus rejects registering the same subscriber twice, so the guard lets onInitData run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 更新用户信息
        updateUserInfo()
        // 加载初始数据
        refreshAllMusicList()
    }

    override fun onInitListener() {
        super.onInitListener()
        // 刷新用户信息
        RefreshUserObserver.observerRefreshUser(this) {
            // Fires when the user data changes elsewhere, so login state, avatar and VIP text are
            // redrawn without reopening the fragment.
            updateUserInfo()
        }
        // 设置按钮点击事件
        viewBinding.ivSetting.doubleClick {
            val intent = Intent(requireActivity(), SettingActivity::class.java)
            startActivity(intent)
        }
        // 立即登录按钮点击事件
        viewBinding.tvLoginNow.doubleClick {
            DouYinLoginDialog.showLoginDialog(requireActivity())
        }
        // 会员状态按钮点击事件
        viewBinding.iclVipState.root.doubleClick {
            PayActivity.startPayActivity(requireActivity())
        }
        // 用户头像点击事件
        viewBinding.ivAvatar.moreClick(3) {
            val intent = Intent(requireActivity(), ShareLogActivity::class.java)
            startActivity(intent)
        }

        // 初始化RecyclerViews和Tab
        setupRecyclerView()
        // Adapters must be attached before observeMusicList starts delivering lists. Each delivery
        // replaces an adapter's contents with a new mutable copy of the list.
        setupTabLayout()
        // 使用LiveData观察者方式获取数据
        viewModel.observeMusicList(
            this,
            { allMusicListAdapter.setNewInstance(it.toMutableList()) },
            { creatingMusicListAdapter.setNewInstance(it.toMutableList()) }
        )
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // 初始化所有RecyclerView
        viewBinding.rcvWorkMusic.visibility = View.GONE
        // The lists start in the same state as showMusicList(true): all songs visible, the
        // creating list hidden.
        viewBinding.rcvAllMusic.adapter = allMusicListAdapter
        viewBinding.rcvWorkMusic.adapter = creatingMusicListAdapter

        // 批量设置空视图
        musicAdapters.forEach { adapter ->
            setCustomEmptyView(adapter)
        }
    }

    /**
     * 设置列表空视图
     */
    private fun setCustomEmptyView(adapter: MusicListAdapter) {
        // Each adapter gets its own inflated empty view, because an Android view can have only one
        // parent.
        val emptyViewBinding = LayoutMusicListEmptyBinding.inflate(layoutInflater)
        emptyViewBinding.llStartCreate.doubleClick {
            // 切换到首页
            runCatching {
                (requireActivity() as MainActivity).switchToHomeFragment()
            }.onFailure {
                // 失败时仅解码文本，结果未使用
                ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
                ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
            }
        }
        adapter.setEmptyView(emptyViewBinding.root)

    }

    /**
     * 设置TabLayout
     */
    private fun setupTabLayout() {
        viewBinding.musicTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any position other than 0 or 1 leaves the visible list unchanged.
                when (tab?.position) {
                    0 -> showMusicList(true)  // 显示全部音乐
                    1 -> showMusicList(false) // 显示当前制作
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 显示指定的音乐列表
     * @param showAll 是否显示全部音乐
     */
    private fun showMusicList(showAll: Boolean) {
        viewBinding.rcvWorkMusic.visibility = if (showAll) View.GONE else View.VISIBLE
        viewBinding.rcvAllMusic.visibility = if (showAll) View.VISIBLE else View.GONE

        // 如果显示全部音乐且当前为空，则尝试刷新
        if (showAll && allMusicListAdapter.data.isEmpty()) {
            refreshAllMusicList()
        }
    }

    /**
     * 更新音乐信息
     * @param adapter 操作的适配器
     * @param taskId 任务ID
     * @param songDetails 音乐详情
     */
    private fun updateMusicInfo(
        adapter: MusicListAdapter,
        taskId: String,
        songDetails: SongDetail.SongDetails
    ) {
        // A missing or blank URL only shows a toast. Otherwise the matching item in the all-songs
        // list is updated in place, written back, removed from the creating list, persisted and
        // played. If no item matches the taskId, nothing happens.
        val url = songDetails.audioUrl
        if (url.isNullOrBlank().not()) {
            allMusicListAdapter.data.forEachIndexed { index, saveMusicInfo ->
                if (saveMusicInfo.taskId == taskId) {
                    saveMusicInfo.apply {
                        this.audioUrl = url
                        this.captions = songDetails.captions
                    }

                    allMusicListAdapter.setData(index, saveMusicInfo)
                    creatingMusicListAdapter.removeByItem(saveMusicInfo)
                    viewModel.updateMusic(saveMusicInfo)
                    // 启动音乐播放页面
                    PlayMusicActivity.start(requireActivity(), saveMusicInfo)
                    return
                }
            }
        } else {
            ToastUtils.show(requireActivity(), ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 更新用户信息显示
     */
    private fun updateUserInfo() {
        // A null user bean counts as logged out: the default avatar and the login prompt appear,
        // and both lists are emptied.
        val userBean = UserCache.getUserInfoBean()
        if (userBean == null) {
            viewBinding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar)
            viewBinding.tvLoginNow.visibility = View.VISIBLE
            viewBinding.tvUserName.visibility = View.GONE
            // 未登录时清空列表
            musicAdapters.forEach { it.setNewInstance(mutableListOf()) }
            return
        }

        // 显示登录信息
        viewBinding.tvLoginNow.visibility = View.GONE
        viewBinding.tvUserName.visibility = View.VISIBLE
        viewBinding.tvUserName.text = userBean.userName
        // An empty avatar string is passed to Glide as null. Glide then treats it as a missing
        // model and shows the error drawable, the default avatar.
        val avatarUrl = userBean.avatar

        // 加载头像
        Glide.with(this)
            .load(if (TextUtils.isEmpty(avatarUrl)) null else avatarUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(R.mipmap.ic_default_avatar)
            .into(viewBinding.ivAvatar)

        // 更新VIP状态
        val vipBean = UserCache.getVipInfo()
        // Only whether a VIP bean exists is checked; its contents are not read.
        if (vipBean == null) {
            // 非VIP显示内容
            viewBinding.iclVipState.tvOpenVip.text = ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
        } else {
            // VIP用户显示内容
            viewBinding.iclVipState.tvOpenVip.text = ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

    override fun onItemClick(adapter: MusicListAdapter, info: SaveMusicInfo) {
        // 如果已有音频地址，直接播放
        if (TextUtils.isEmpty(info.audioUrl).not()) {
            // A song that already has an audio URL plays at once with no network query.
            PlayMusicActivity.start(requireActivity(), info)
        } else {
            // 查询音乐详情
            val taskId = info.taskId
            LoadingDialog.showDefaultLoadingDialog(requireActivity(), ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()))
            // Each emission first dismisses the loading dialog, so it closes on null, failed and
            // unknown results as well.
            QuerySongTask.querySong(taskId).observe(this) {
                LoadingDialog.dismiss()
                if (it == null) {
                    showToast(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()))
                    return@observe
                }

                when (it.status) {
                    STATUS_GENERATING -> showToast(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()))
                    STATUS_PENDING -> showToast(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()))
                    STATUS_SUCCESS -> {
                        val details = it.songDetail
                        if (details != null) {
                            // Only a success status that also carries details updates the item; a
                            // success without details shows a toast instead.
                            updateMusicInfo(adapter, taskId, details)
                        } else {
                            ToastUtils.show(requireActivity(), ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()))
                        }
                    }

                    STATUS_FAILED -> showToast(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()))
                    else -> ToastUtils.show(requireActivity(), "${it.status}")
                }
            }
        }
    }

    /**
     * 显示提示
     * @param tip 提示内容
     */
    private fun showToast(tip: String) {
        ToastUtils.show(requireActivity(), tip)
    }


    override fun onItemActionClick(tag: String, saveMusicInfo: SaveMusicInfo) {
        when (tag) {
            // 重命名
            MusicListAdapter.ACTION_RENAME -> {
                SongActionUtil.reNameAction(requireActivity(), saveMusicInfo)
            }
            // 删除
            MusicListAdapter.ACTION_DELETE -> {
                SongActionUtil.deleteMusicAction(requireActivity(), saveMusicInfo)
            }
            // 下载
            MusicListAdapter.ACTION_DOWNLOAD -> {
                // A null audioUrl is passed on as an empty string rather than null.
                DownloadUtil.downloadMusic(
                    requireActivity(),
                    saveMusicInfo.audioUrl ?: ""
                )
            }
        }
    }

    /**
     * 刷新音乐列表通知
     * @param message 刷新类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicRefresh(message: MusicRefresh) {
        // ThreadMode.MAIN delivers the event on the main thread, where the adapters and views can
        // be changed.
        log2d(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()), "on music list refresh : " + message.javaClass.name)
        when (message) {
            // 刷新指定音乐
            is MusicRefresh.RefreshMusicList -> {
                refreshMusicList(message.info)
            }
            // 删除指定音乐
            is MusicRefresh.DeleteMusic -> {
                // The song is removed from both lists, since it may appear in either one.
                allMusicListAdapter.removeByItem(message.info)
                creatingMusicListAdapter.removeByItem(message.info)
            }
            // 刷新全部音乐
            is MusicRefresh.UpdateAll -> {
                // Reloads through the view model; the results arrive through the observers set in
                // onInitListener.
                viewModel.loadAllMusicList()
            }
        }
    }
}

/*
 * Base picture-picker fragment: subclasses supply the binding, grid adapter, folder title and
 * popup setup, while this class loads albums and pages of media into the grid. onCreateView must
 * run before onViewCreated, which uses the adapter and folder popup built there. recyclerView is
 * only set by setupRecyclerView and is used as soon as loadAllAlbumData runs, so a subclass must
 * call it from setupViews or onBindFolderPopup. Folder results go to onFoldersLoaded, which
 * submits a folder's own data or requests page one, and further pages come through the preload
 * listener into loadMoreMediaData and onMoreMediaLoaded. The current folder and paging mode are
 * shared through selectorConfig, and the page number through mPage.
 */
package com.meldanix.museai.picture.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldanix.museai.picture.PictureSelectActivity;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.widget.RecyclerPreloadView;

import java.util.ArrayList;
import java.util.List;

import album.FolderPopupWindow;

import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.IPictureSelectorEvent;

import com.luck.picture.lib.config.SelectorProviders;

import com.luck.picture.lib.interfaces.OnQueryDataResultListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;

import com.luck.picture.lib.loader.LocalMediaLoader;
import com.luck.picture.lib.loader.LocalMediaPageLoader;

import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.FileDirMap;

/**
 * 基础图片选择Fragment
 *
 * <p>
 * 子类提供viewBinding、图库列表adapter，并设置视图和文件夹弹窗；
 * 基类负责加载文件夹列表、分页加载图库列表以及切换文件夹。
 *
 * <p>
 * 主流程如下：
 * <ol>
 *   <li>createBinding() 创建界面视图view、绑定viewBinding</li>
 *   <li>createAdapter() 创建图库列表adapter</li>
 *   <li>onViewCreated() 依次调用setupViews()、onBindFolderPopup()、创建媒体加载器、loadAllAlbumData()</li>
 * </ol>
 */
public abstract class BaseCustomPictureSelectFragment<VB extends ViewBinding, A extends ImageGridAdapter>
        extends PictureCommonFragment implements
        OnRecyclerViewPreloadMoreListener,
        IPictureSelectorEvent
{

    /**
     * Built by createAdapter in onCreateView; onViewCreated sets its max count and
     * setupRecyclerView sets its selection listener.
     */
    public A adapter;

    public VB binding;

    /**
     * Used by every load callback and by loadFirstPageMediaData without a null check.
     */
    public RecyclerPreloadView recyclerView;

    /**
     * 文件夹弹窗列表
     */
    public FolderPopupWindow folderPopup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding comes first because its root is the returned view; the popup and adapter
        // must exist before onViewCreated uses them.
        binding = createBinding(inflater, container);
        // The popup's row layout comes from the subclass through getGridLayoutId.
        folderPopup = new FolderPopupWindow(requireContext(), getGridLayoutId());
        adapter = createAdapter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The config is read again from the shared SelectorProviders on each view creation, and
        // every later step reads it.
        selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        FileDirMap.init(view.getContext());

        // Caps the grid's selection at the configured maxSelectNum.
        adapter.setMaxSelectCount(selectorConfig.maxSelectNum);
        IBridgeViewLifecycle mViewLifeCycle = selectorConfig.viewLifecycle;
        if (mViewLifeCycle != null) {
            // 通知外部Fragment视图已创建
            mViewLifeCycle.onViewCreated(this, view, savedInstanceState);
        }

        setRequestedOrientation();

        setRootViewKeyListener(requireView());
        reStartSavedInstance(savedInstanceState);
        setupViews();


        // Runs after setupViews, so the subclass's views already exist when it configures the
        // popup.
        onBindFolderPopup(folderPopup);

        // 创建媒体加载器
        onCreateLoader();

        // 加载文件夹和图库
        loadAllAlbumData();

        // 文件夹弹窗的选择回调
        folderPopup.setOnFolderSelectListener((position, folder) -> {
            // 更新Title、切换文件夹
            updateFolderTitle(folder);
            // Switches the data and records the folder as current after the title has been
            // updated.
            onFolderSelected(folder);
            // 弹窗消失
            folderPopup.dismiss();
        });


    }

    @Override
    public void onCreateLoader() {
        // Page mode uses LocalMediaPageLoader, which loads per folder and page; otherwise
        // LocalMediaLoader supplies folders that already hold their media, as onFoldersLoaded
        // relies on.
        if (selectorConfig.isPageStrategy) {
            mLoader = new LocalMediaPageLoader(getAppContext(),
                    selectorConfig);
        } else {
            mLoader = new LocalMediaLoader(getAppContext(),
                    selectorConfig);
        }
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public abstract String getFragmentTag();

    public abstract A createAdapter();

    /**
     * Passed to FolderPopupWindow when it is built in onCreateView.
     */
    public abstract int getGridLayoutId();

    /**
     * 在setupViews()之后调用，用于设置文件夹弹窗
     *
     * @param folderPopup 文件夹弹窗
     */
    public abstract void onBindFolderPopup(FolderPopupWindow folderPopup);

    public abstract void setupViews();

    /**
     * 切换到选中的文件夹
     */
    public final void onFolderSelected(LocalMediaFolder folder) {
        // The previous folder is used without a null check, so onFoldersLoaded or
        // addAllFolderIfNeeded must have set one first.
        LocalMediaFolder preFolder = selectorConfig.currentLocalMediaFolder;
        long preFolderId = preFolder.getBucketId();
        if (selectorConfig.isPageStrategy) {
            //文件夹模式 将之前的数据缓存和分页状态缓存起来
            if (folder.getBucketId() != preFolderId) {
                // The grid's list and page are stored on the folder being left, and hasMore is
                // forced false so that folder counts as cached when it is chosen again.
                preFolder.setData((ArrayList<LocalMedia>) adapter.getData());
                preFolder.setCurrentDataPage(mPage);
                preFolder.setHasMore(false);
                //如果已经缓存过了，直接使用
                if (!folder.getData().isEmpty() && !folder.isHasMore()) {
                    submitMediaList(folder.getData());
                    mPage = folder.getCurrentDataPage();
                    // A cached folder always has hasMore false here, so load-more is turned off
                    // for it.
                    recyclerView.setEnabledLoadMore(folder.isHasMore());
                    //滚动到第一个位置
                    recyclerView.smoothScrollToPosition(0);

                } else {
                    //如果没有，先加载第一页
                    mPage = 1;
                    // An uncached folder gets page one, which replaces the grid through
                    // onMediaRefreshed; that method also scrolls to the top.
                    mLoader.loadPageMediaData(folder.getBucketId(), mPage, selectorConfig.pageSize, new OnQueryDataResultListener<LocalMedia>() {
                        @Override
                        public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                            onMediaRefreshed(result, isHasMore);
                        }
                    });
                }

            }
        } else {
            // Without paging each folder already holds its full list, so switching only swaps the
            // data; choosing the same folder again only records it once more.
            if (folder.getBucketId() != preFolderId) {
                submitMediaList(folder.getData());
                //滚动到第一个位置
                recyclerView.smoothScrollToPosition(0);
            }
        }
        // 更新当前选中文件夹
        selectorConfig.currentLocalMediaFolder = folder;
        // 关闭弹窗
        folderPopup.dismiss();
    }

    /**
     * 图库列表的选择状态更新事件
     *
     * @param mediaList 选择后的图片列表
     */
    public abstract void onMediaListChanged(List<LocalMedia> mediaList);


    /**
     * 添加虚拟集合（用于表示全部文件）
     */
    public final boolean addAllFolderIfNeeded() {
        // Only when both page mode and isPreloadFirst are on is a virtual folder with bucket id -1
        // made current and its first page requested at once; returning true tells onFoldersLoaded
        // that media is already loading.
        if (selectorConfig.isPageStrategy && selectorConfig.isPreloadFirst) {
            //文件夹模式 添加虚拟的所有文件文件夹，专用于加载所有媒体视频
            LocalMediaFolder folder = new LocalMediaFolder();
            folder.setBucketId(-1L);
            updateFolderTitle(folder);
            // 更新当前选中文件夹
            selectorConfig.currentLocalMediaFolder = folder;
            // 加载该文件夹的媒体列表
            loadFirstPageMediaData(folder.getBucketId());
            return true;
        }
        return false;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void submitMediaList(ArrayList<LocalMedia> pend) {
        // While an enter animation runs, filling the grid waits for its duration; applyMediaList
        // then sets the duration to 0, so later submits apply at once.
        long delayTime = getEnterAnimationDuration();
        if (delayTime > 0L) {
            requireView().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            applyMediaList(pend);
                        }
                    },
                    delayTime);

        } else {
            applyMediaList(pend);
        }
    }

    public final void applyMediaList(ArrayList<LocalMedia> pend) {
        setEnterAnimationDuration(0L);
        sendChangeSubSelectPositionEvent(false);
        adapter.setNewInstance(pend);
        // After the new list is in place, the config's dataSource and albumDataSource lists are
        // emptied.
        selectorConfig.dataSource.clear();
        selectorConfig.albumDataSource.clear();
    }

    /**
     * 点击group时在target下方弹出文件夹列表
     */
    public void bindGroupClick(ViewGroup group, View target) {
        // Clicking the group opens the folder popup anchored under target.
        group.setOnClickListener(v -> showFolderPopup(target));
    }

    public void bindFinishClick(View target) {
        target.setOnClickListener(v -> requireActivity().finish());
    }

    public void bindViewClick(View target) {
        // Clicks on target call ʻᵢ().
        target.setOnClickListener(v -> ʻᵢ());
    }


    /**
     * 绑定并初始化图库列表
     */
    public void setupRecyclerView(RecyclerPreloadView recyclerView) {
        // Must run before any load result arrives, since those callbacks use this field.
        this.recyclerView = recyclerView;
        // 添加选择状态更新事件
        adapter.setSelectionListener(mediaList -> {
            // 复制一份数据，防止被修改
            ArrayList<LocalMedia> newMediaList = new ArrayList<>(mediaList);
            // 处理图库数据
            onMediaListChanged(newMediaList);
            // 清空缓存后写入最新的选择数据
            selectorConfig.getSelectedResult().clear();
            // The config's selected result is replaced by the copy only after onMediaListChanged
            // has seen it.
            selectorConfig.addAllSelectResult(newMediaList);
        });

        if (selectorConfig.isPageStrategy) {
            // In page mode the preload listener fires when scrolling nears the bottom, with the
            // reach-bottom row set to 2, and leads to onRecyclerViewPreloadMore; without paging no
            // listener is set.
            recyclerView.setReachBottomRow(2);
            recyclerView.setOnRecyclerViewPreloadListener(this);
        } else {
            recyclerView.setHasFixedSize(true);
        }
        recyclerView.setAdapter(adapter);
    }

    public void showFolderPopup(View title) {
        folderPopup.showAsDropDown(title);
    }

    public void showEmptyState() {
        // Used when no folders are found: paging stops and the grid is emptied.
        recyclerView.setEnabledLoadMore(false);
        adapter.setNewInstance(new ArrayList<>());
    }

    /**
     * 展示文件夹名称
     *
     * @param folder 当前文件夹
     */
    public abstract void updateFolderTitle(final LocalMediaFolder folder);

    /**
     * 进入图库首次加载图库
     */
    @Override
    public void loadAllAlbumData() {
        // The virtual-folder step runs first so its page load starts while folders load, and its
        // result is carried into onFoldersLoaded.
        boolean noNeedLoadMedia = addAllFolderIfNeeded();
        mLoader.loadAllAlbum(folders -> onFoldersLoaded(noNeedLoadMedia, folders));
    }

    @Override
    public boolean isNormalDefaultEnter() {
        return getActivity() instanceof PictureSelectActivity;
    }


    @Override
    public void ʼˎ() {
        super.ʼˎ();

    }

    @Override
    public void loadFirstPageMediaData(long folderId) {
        mPage = 1;
        recyclerView.setEnabledLoadMore(true);
        // The size argument is mPage * pageSize, which with mPage just set to 1 equals pageSize;
        // for example, pageSize 60 asks for 60 items.
        mLoader.loadPageMediaData(folderId, mPage, mPage * selectorConfig.pageSize, new OnQueryDataResultListener<LocalMedia>() {
            @Override
            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                onMediaLoaded(result, isHasMore);
            }
        });
    }

    public final void onFoldersLoaded(boolean noNeedLoadMedia, List<LocalMediaFolder> folders) {

        // Folder results that arrive after the activity is destroyed are dropped.
        if (ActivityCompatHelper.isDestroy(getActivity())) {
            return;
        }

        // 展示图库文件夹
        if (!folders.isEmpty()) {
            // 当前选中的文件夹
            LocalMediaFolder currentFolder;
            // With the virtual folder in use, the first loaded folder becomes current; otherwise a
            // folder already kept in config is reused and the first one is only a fallback.
            if (noNeedLoadMedia) {
                currentFolder = folders.get(0);
                selectorConfig.currentLocalMediaFolder = currentFolder;
            } else {
                currentFolder = selectorConfig.currentLocalMediaFolder;
                if (currentFolder == null) {
                    currentFolder = folders.get(0);
                    selectorConfig.currentLocalMediaFolder = currentFolder;
                }
            }

            this.updateFolderTitle(currentFolder);
            folderPopup.setFolders(folders);
            if (selectorConfig.isPageStrategy) {
                // With preloading, page one is already requested, so only load-more is enabled;
                // otherwise page one of the current folder is requested now.
                if (selectorConfig.isPreloadFirst) {
                    //开启文件夹模式，并且文件夹缓存已经加载过了
                    recyclerView.setEnabledLoadMore(true);
                } else {//开启文件夹模式，并且文件夹缓存未加载过
                    loadFirstPageMediaData(currentFolder.getBucketId());
                }
            } else {
                // Without paging the folder's own list is shown, delayed if an enter animation is
                // running.
                this.submitMediaList(currentFolder.getData());
            }
        } else {
            this.showEmptyState();
        }

    }

    public final void onMediaLoaded(ArrayList<LocalMedia> result, boolean isHasMore) {

        // A page that arrives after the activity is destroyed is ignored.
        if (ActivityCompatHelper.isDestroy(getActivity())) {
            return;
        }
        recyclerView.setEnabledLoadMore(isHasMore);
        // An empty page that still reports more does not show an empty grid; it requests the next
        // page instead.
        if (recyclerView.isEnabledLoadMore() && result.isEmpty()) {
            // PageSize不满一页的时候，再请求列表
            this.onRecyclerViewPreloadMore();
        } else {
            // 刷新列表
            this.submitMediaList(result);
        }
    }

    /**
     * 加载更多的结果回调
     */
    public final void onMoreMediaLoaded(List<LocalMedia> result, boolean isHasMore) {
        if (ActivityCompatHelper.isDestroy(getActivity())) {
            return;
        }


        recyclerView.setEnabledLoadMore(isHasMore);
        if (recyclerView.isEnabledLoadMore()) {
            if (!result.isEmpty()) {
                // 有新数据，增量更新
                int positionStart = adapter.getData().size();
                adapter.addData(result);
                adapter.notifyItemRangeChanged(positionStart, adapter.getItemCount());
            } else {
                // 没新数据，尝试重试
                this.onRecyclerViewPreloadMore();
            }

            // Any short page, an empty one included, fires a scroll callback so the preload check
            // runs again without the user scrolling.
            if (result.size() < 10) {
                // 不足10条时主动触发一次滚动回调
                recyclerView.onScrolled(recyclerView.getScrollX(), recyclerView.getScrollY());
            }
        }
    }

    public final void onMediaRefreshed(ArrayList<LocalMedia> result, boolean isHasMore) {
        if (ActivityCompatHelper.isDestroy(getActivity())) {
            return;
        }

        recyclerView.setEnabledLoadMore(isHasMore);
        // For an empty refresh the old list is cleared at once, because submitMediaList may apply
        // the new list only after a delay.
        if (result.isEmpty()) {
            adapter.getData().clear();
        }
        submitMediaList(result);
        // A scroll callback at 0,0 lets the preload check run on the new list before the view
        // returns to the top.
        recyclerView.onScrolled(0, 0);
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void loadMoreMediaData() {
        // Works only while load-more is on; mPage advances first so the request is for the next
        // page, and with no current folder bucket id 0 is used.
        if (recyclerView.isEnabledLoadMore()) {
            mPage++;
            LocalMediaFolder currentFolder = selectorConfig.currentLocalMediaFolder;
            long folderId = currentFolder != null ? currentFolder.getBucketId() : 0L;
            mLoader.loadPageMediaData(folderId, mPage, selectorConfig.pageSize, new OnQueryDataResultListener<LocalMedia>() {
                @Override
                public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                    onMoreMediaLoaded(result, isHasMore);
                }
            });
        }
    }

    @Override
    public void loadOnlyInAppDirectoryAllMediaData() {

    }

    @Override
    public void onRecyclerViewPreloadMore() {
        // Called by the recycler view near the bottom and also directly after empty pages; each
        // call advances at most one page.
        this.loadMoreMediaData();
    }

}

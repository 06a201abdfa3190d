/*
 * Shows a picture picker with two lists: every loaded picture, and the current selection. Both
 * lists work from the shared PicSelectExt.selectedItems. A change in either adapter shows or hides
 * the placeholder, enables or disables tvNext, updates the count text and refreshes the other
 * adapter. Next passes a copy of the selection to PicSelectExt.setSelectResult and closes the
 * screen.
 */
package com.meldanix.museai.picture

import android.annotation.SuppressLint
import android.view.View
import com.meldanix.museai.databinding.ActSelectPicContainerBinding
import com.meldanix.museai.picture.adapter.AllPicAdapter
import com.meldanix.museai.picture.adapter.SelectPicAdapter
import com.evdevex.mvvm.activity.BaseVmVbActivity
import java.lang.ref.WeakReference

class PictureSelectActivity :
    BaseVmVbActivity<PictureSelectViewModel, ActSelectPicContainerBinding>() {
    private lateinit var allPicAdapter: AllPicAdapter
    private lateinit var selectPicAdapter: SelectPicAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun onInitView() {
        super.onInitView()
        setStatusBars(false)
        // Runs before either adapter is created and before any picture data is loaded.
        PicSelectExt.initSelectData()
        val rcvAllPic = viewBinding.rcvAllPic
        // The callback ignores both arguments and rereads the shared selection. When the selection
        // is empty, ivDefault is shown and tvNext is disabled.
        allPicAdapter = AllPicAdapter(rcvAllPic, onSelectedChanged = { _, _ ->
            if (PicSelectExt.selectedItems.isEmpty()) {
                viewBinding.ivDefault.visibility = View.VISIBLE
                viewBinding.tvNext.isEnabled = false
            } else {
                viewBinding.ivDefault.visibility = View.GONE
                viewBinding.tvNext.isEnabled = true
            }
            updateSelectCountText()
            selectPicAdapter.notifyDataSetChanged()
        })
        rcvAllPic.setAdapter(allPicAdapter)

        // Works like the callback above, but refreshes allPicAdapter so the full list reflects
        // changes made in the selected list.
        selectPicAdapter = SelectPicAdapter(onDataChange = {
            if (PicSelectExt.selectedItems.isEmpty()) {
                viewBinding.ivDefault.visibility = View.VISIBLE
                viewBinding.tvNext.isEnabled = false
            } else {
                viewBinding.ivDefault.visibility = View.GONE
                viewBinding.tvNext.isEnabled = true
            }
            updateSelectCountText()
            allPicAdapter.notifyDataSetChanged()
        })
        val rcvSelectedPic = viewBinding.rcvSelectedPic
        rcvSelectedPic.setAdapter(selectPicAdapter)
    }

    override fun onInitListener() {
        super.onInitListener()
        viewBinding.ivClose.setOnClickListener {
            finish()
        }
        viewModel.allPicData.observe(this) {
            // A null or empty result leaves the adapter's current data untouched.
            if (!it.isNullOrEmpty()) {
                allPicAdapter.setNewInstance(it)
            }
        }
        viewBinding.tvNext.setOnClickListener {
            // toMutableList makes a new list, so later changes to selectedItems do not alter the
            // delivered result.
            PicSelectExt.setSelectResult(PicSelectExt.selectedItems.toMutableList())
            finish()
        }
    }

    override fun onInitData() {
        super.onInitData()
        // Passes a weak reference so the background load does not hold the activity alive.
        viewModel.loadAllPicData(WeakReference(this))
    }

    @SuppressLint("")
    private fun updateSelectCountText() {
        // Shows a fixed prefix followed by the number of selected items.
        viewBinding.tvSelectCount.text =
            "\u957f\u6309\u7d20\u6750\u53ef\u6392\u5e8f\uff08" + PicSelectExt.selectedItems.size + ""
    }
}

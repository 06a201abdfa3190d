/*
 * Shows a string list in a popup attached next to an anchor view. Choosing a row dismisses the
 * popup and then reports that row's position to onItemClick. showDialog builds the popup and sets
 * its anchor and dismissal options before calling show.
 */
package com.meldanix.museai.play.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldanix.museai.R
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class ActionListDialog(
    context: Context,
    private val actionList: MutableList<String>,
    private val onItemClick: (Int) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_action_list
    }

    override fun onCreate() {
        val recyclerView: RecyclerView = findViewById(R.id.rv_action_list)
        recyclerView.adapter = ActionListAdapter(actionList){
            // dismiss runs before onItemClick, so the popup is already closing even if the
            // callback throws.
            dismiss()
            onItemClick(it)
        }

    }
    companion object{
        fun showDialog(view: View, list: MutableList<String>, function: (Int) -> Unit){
            ActionListDialog(view.context,list,function).apply {
                // Options from a fresh builder replace this popup's popupInfo: it is destroyed on
                // dismiss, closes on an outside touch and is anchored to view.
                popupInfo=XPopup.Builder(view.context).popupInfo.apply {
                    isDestroyOnDismiss=true
                    isDismissOnTouchOutside=true
                    atView=view
                }
            }.show()
        }
    }
}

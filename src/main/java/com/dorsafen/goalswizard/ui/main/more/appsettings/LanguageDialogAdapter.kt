/*
 * Adapter for a single-choice list in a dialog, where each row shows one string from textList with
 * a radio button checked only at selectedPosition. Clicking a row moves the selection, reports the
 * position to languageItemClickListener and redraws the list.
 */
package com.dorsafen.goalswizard.ui.main.more.appsettings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import android.widget.TextView
import com.dorsafen.goalswizard.R

class LanguageDialogAdapter(
    ctx: Context,
    private val textList: Array<String>,
    selectedPosition: Int,
    private val languageItemClickListener: LanguageItemClickListener
) : BaseAdapter() {

    /**
     * Mutable copy of the constructor argument; row clicks change it, and getView reads it to
     * decide which radio button is checked.
     */
    private var selectedPosition = selectedPosition
    var inflater: LayoutInflater = LayoutInflater.from(ctx)
    override fun getCount(): Int {
        return textList.size
    }

    override fun getItem(position: Int): Any {
        return textList[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh row is inflated on every call because convertView is not reused.
        val view = inflater.inflate(R.layout.item_language_dialog, parent, false)
        val holder = ViewHolder()
        holder.textName = view.findViewById(R.id.setting_dialog_text)
        holder.settingDialogRadiobutton =
            view.findViewById(R.id.settings_dialog_radiobutton)
        holder.textName!!.text = textList[position]
        holder.settingDialogRadiobutton!!.isChecked = selectedPosition == position
        view.setOnClickListener {
            selectedPosition = position
            languageItemClickListener.clickListener(position)
            // Redraws every row so the previously checked button is cleared; for example, moving
            // from position 0 to 2 unchecks row 0 and checks row 2.
            notifyDataSetChanged()
        }
        return view
    }

    class ViewHolder {
        var textName: TextView? = null
        var settingDialogRadiobutton: RadioButton? = null
    }

}

/*
 * Shows a titled text field with a unit label, built by inflating a layout and caching its title,
 * field and unit views. Setting text or unit re-renders through invalidateValues: non-empty text
 * hides the trailing plus icon, shows the unit and snaps a TransitionDrawable background to its
 * end state, while empty text shows the icon and hides the unit. A focus listener animates that
 * background forward when an empty field gains focus and back when it loses focus still empty.
 * Inflation and XML attributes are handled in the two-argument constructor.
 */
package com.dorsafen.goalswizard.widgets

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R

class WEditText : FrameLayout {
    private val animationDuration = 300

    var title: CharSequence? = null
        set(value) {
            field = value
            tvTitle?.text = value
        }
    /**
     * Reads come straight from the EditText, so the returned value is what the user typed, or null
     * before the views exist.
     */
    var text: CharSequence? = null
        get() = etText?.text
        set(value) {
            field = value ?: ""
            invalidateValues(value)
        }

    var unit: CharSequence? = null
        set(value) {
            field = value
            invalidateValues(text)
        }

    private var tvTitle: TextView? = null
    private var etText: EditText? = null
    private var tvUnit: TextView? = null

    constructor(context: Context) : super(context)
    /**
     * initialize must run first: the setters write through the cached views with safe calls, so
     * attributes applied before inflation would reach no view and be lost.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
        ensureAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private fun ensureAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WEditText)

        title = typedArray.getString(R.styleable.WEditText_title)
        text = typedArray.getString(R.styleable.WEditText_text)
        unit = typedArray.getString(R.styleable.WEditText_unit)

        typedArray.recycle()

        if (text.isNullOrEmpty()) {
            etText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus_small,0)
        } else {
            val transitionDrawable = background as? TransitionDrawable
            transitionDrawable?.startTransition(0)
        }
    }

    private fun initialize() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_w_edit_text, this, false)

        tvTitle = view.findViewById(R.id.tv_title_label)
        etText = view.findViewById(R.id.et_text)
        tvUnit = view.findViewById(R.id.tv_unit_label)

        etText?.setTextColor(ContextCompat.getColor(context, R.color.setting_mor_list_title))
        // focusChangeListener is declared further down, but property initializers run before any
        // secondary constructor body, so it is already set here.
        etText?.onFocusChangeListener = focusChangeListener

        addView(view)
    }

    private fun invalidateValues(text: CharSequence?) {
        etText?.setText(text)
        tvUnit?.text = unit

        if (!text.isNullOrEmpty()) {
            etText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0)
            tvUnit?.visibility = VISIBLE

            val transitionDrawable = background as? TransitionDrawable

            transitionDrawable?.startTransition(0)
        } else {
            etText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus_small,0)
            tvUnit?.visibility = GONE
        }
    }

    /**
     * Only an empty field animates; losing focus with text just clears the icon. A background that
     * is not a TransitionDrawable makes the cast null and skips the animation.
     */
    private val focusChangeListener = OnFocusChangeListener { _, hasFocus ->
        val transitionDrawable = background as? TransitionDrawable

        if (hasFocus) {
            if (text.isNullOrEmpty()) {
                etText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0)
                transitionDrawable?.startTransition(animationDuration)
            }
        } else {
            if (text.isNullOrEmpty()) {
                etText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus_small,0)
                transitionDrawable?.reverseTransition(animationDuration)
            } else {
                etText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0)
            }
        }
    }
}

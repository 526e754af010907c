/*
 * Keeps bullet ("• ") and numbered ("1. ") list markers in one focused EditText at a time, driven
 * by two toolbar icons and by a text watcher on the editor. initActivity must run first to bind
 * the activity and icons; focus changes then go through initBulletNumberPost or initBulletNumber,
 * which attach listeners and reset the cached text and row table. Every edit path rebuilds
 * newRowPositionSet, finds the row holding startCursorPosition, and calls checkStartNumber, which
 * writes its results into the shared fields centerNumberElement, endNumberElement and itemNumber.
 * The private setText and refreshEditText cache the new text before calling editText.setText, so
 * the watcher then sees no change and does nothing more.
 */
package com.dorsafen.goalswizard.ui.main.keyboardbulletnumber

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.hideKeyboard
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.showKeyboard
import java.util.regex.Pattern

object KeyboardBulletNumber {
    /**
     * Bound by initActivity and null until then; the icon click handlers check it before toggling,
     * and keyboard and icon updates are skipped while it is null.
     */
    private var mainActivity: MainActivity? = null
    private var bulletImageView: ImageView? = null
    private var numberImageView: ImageView? = null
    /**
     * Set from the focus flag in initBulletNumber and by the accessibility delegate, which acts
     * only while this is false.
     */
    var selectBulletEditText = false

    /**
     * Last captured selection, from cursorChanged or checkBulletOrNumber rather than read live, so
     * it may predate the keystroke that setText(Editable) is handling.
     */
    private var startCursorPosition = 0
    private var endCursorPosition = 0
    /**
     * The editor currently handled; set to null on focus loss, after which every call on it is a
     * null-safe no-op.
     */
    private var editText: EditText? = null

    /**
     * Cached editor text as last handled; setText(Editable) compares the new text against it to
     * find the one character added or removed.
     */
    private var text: String = ""
    /**
     * Scratch results of checkStartNumber: the digits at a row start, and ". " if it follows them;
     * both non-empty means the row is numbered. itemNumber is the scan offset from which callers
     * derive the digit count.
     */
    private var centerNumberElement: String = ""
    private var endNumberElement: String = ""
    private var itemNumber = 0

    /**
     * Sorted start indices of rows, rebuilt by getNewRowPositionList and shared by every row
     * lookup, so it must be rebuilt for the string a caller is about to index.
     */
    private val newRowPositionSet = sortedSetOf<Int>()
    /**
     * Set by a long press so refreshEditText hides the bullet bar and keyboard instead of
     * rewriting the text; a click or any text change clears it.
     */
    private var longClick = false

    /**
     * Must run before the icons work: the icon views are read from the activity binding here, and
     * initBulletNumber attaches their click listeners.
     */
    fun initActivity(activity: MainActivity) {
        mainActivity = activity
        bulletImageView = mainActivity?.binding?.keyboardBulletIcon
        numberImageView = mainActivity?.binding?.keyboardNumberIcon
    }

    /**
     * On focus gain the work is posted to the editor's message queue so it runs after the current
     * focus event; on focus loss it runs at once.
     */
    fun initBulletNumberPost(newEditText: EditText, hasFocus: Boolean) {
        if (hasFocus) {
            newEditText.post { initBulletNumber(newEditText, hasFocus) }
        } else {
            initBulletNumber(newEditText, hasFocus)
        }
    }

    /**
     * Switches the handled editor, resets cursor and scratch state, rebuilds the row table from
     * the editor text and, on focus gain, refreshes the icons for the caret row. Listeners are
     * attached on each call to whatever editText now is; on focus loss it is null and none are
     * attached.
     */
    fun initBulletNumber(newEditText: EditText, hasFocus: Boolean) {
        if (editText != newEditText) {
            editText = newEditText
        }

        if (!hasFocus) {
            editText = null
        }

        newRowPositionSet.clear()
        startCursorPosition = 0
        endCursorPosition = 0

        centerNumberElement = ""
        endNumberElement = ""
        itemNumber = 0

        text = editText?.text.toString()
        getNewRowPositionList(text)

        selectBulletEditText = hasFocus
        if (hasFocus) {
            cursorChanged()
        } else {
            longClick = false
        }

        // Returning false leaves the long press to the editor's default handling.
        editText?.setOnLongClickListener {
            longClick = true
            bulletContainerVisibility(View.GONE)
            false
        }
        editText?.setOnClickListener {
            longClick = false
        }

        // Both icons share checkBulletOrNumber, which toggles the marker of the caret row.
        bulletImageView?.setOnClickListener {
            if (editText?.text != null && mainActivity != null) {
                checkBulletOrNumber(true)
            }
        }
        numberImageView?.setOnClickListener {
            if (editText?.text != null && mainActivity != null) {
                checkBulletOrNumber(false)
            }
        }
        // Each change is passed to setText(Editable), which continues lists on a new line and
        // renumbers.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    setText(s)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        editText?.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                // Only the first accessibility event after focus loss (a cursor move sends one) re-selects
                // the editor and refreshes the icons; later ones are ignored until selectBulletEditText is reset.
                if (!selectBulletEditText) {
                    selectBulletEditText = true
                    cursorChanged()
                    refreshEditText(selectBulletEditText)
                }
            }
        })
    }

    /**
     * Without a long press, gives the editor its own text again and restores the selection; text
     * is cached first, so the watcher callback that follows finds no change. A reversed selection
     * (start after end) is restored as is, otherwise only the start is kept as a caret. After a
     * long press it hides the bullet bar and keyboard instead, leaving the text untouched.
     */
    fun refreshEditText(hasFocus: Boolean) {
        if (hasFocus) {
            if (!longClick) {
                text = editText?.text.toString()
                val in1 = editText?.selectionStart ?: 0
                val in2 = editText?.selectionEnd ?: 0
                editText?.setText(text)
                if (in1 > in2) {
                    editText?.setSelection(in1, in2)
                } else {
                    editText?.setSelection(in1)
                }
            } else {
                bulletContainerVisibility(View.GONE)
                mainActivity?.let {
                    hideKeyboard(it)
                }
            }
        }
    }

    private fun bulletContainerVisibility(visible: Int) {
        mainActivity?.binding?.bulletContainer?.visibility = visible
    }

    /**
     * Reads the selection and rebuilds the row table first, because initBullet and initNumber find
     * the caret row from these shared values; then shows the bullet bar and keyboard.
     */
    private fun checkBulletOrNumber(isBullet: Boolean) {
        startCursorPosition = editText?.selectionStart ?: 0
        endCursorPosition = editText?.selectionEnd ?: 0
        val s = editText?.text.toString()
        getNewRowPositionList(s)
        if (isBullet) {
            initBullet(s)
        } else {
            initNumber(s)
        }
        bulletContainerVisibility(View.VISIBLE)
        mainActivity?.let {
            showKeyboard(it)
        }
    }

    /**
     * Toggles a bullet on the row holding startCursorPosition: an existing "• " is removed, a
     * "<digits>. " prefix is replaced by "• " and the numbered rows renumbered, and any other row
     * gets "• " at its start. Empty text becomes a single bullet. Only that row is changed, and
     * the caret goes to the end of the text.
     */
    private fun initBullet(s: String) {
        var string = s
        if (string.length == 0) {
            string = "• "
        } else {
            for (i in 0 until newRowPositionSet.size) {
                val endRow = getEndRowPosition(s, i)
                val element = newRowPositionSet.elementAt(i)
                // Row i spans [element, endRow), so a caret at the very end of the text still
                // falls in the last row.
                if (element <= startCursorPosition && startCursorPosition < endRow) {
                    // startElement is the newline before the row, or 0 for a row at the text
                    // start; endElement caps element+2 at the text length.
                    val startElement = if (element > 0) element - 1 else element
                    val endElement = if (element + 2 < s.length) element + 2 else s.length
                    var isNumber = false
                    // Mid-text, the marker only counts when it directly follows a newline; just
                    // the two marker chars from element on are removed.
                    if (s.length > 1 && (s.substring(startElement, endElement) == "\n• " || (startElement == 0 && s.substring(startElement, endElement) == "• "))) {
                        string = string.substring(0, element) + string.substring(endElement)
                    } else {
                        centerNumberElement = ""
                        endNumberElement = ""
                        if ((s.length > 0 && s[startElement].toString() == "\n") || startElement == 0) {
                            checkStartNumber(s, startElement)
                            if (centerNumberElement.isNotEmpty() && endNumberElement.isNotEmpty()) {
                                isNumber = true
                                // Example: "1. a\n12. b" with the caret in row two gives element 5
                                // and startElement 4; checkStartNumber stops at itemNumber 3, so
                                // lenght is 2 and "12. " is cut, leaving "1. a\nb" before "• " is
                                // inserted.
                                val lenght =
                                    if (startElement == 0) itemNumber else (itemNumber - 1) //digit count
                                string =
                                    string.substring(0, element) + string.substring(element + lenght + 2) //+2 = " " && "."
                            }
                        }
                        string = string.substring(0, element) + "• " + string.substring(element)
                        if (isNumber) {
                            // Removing a number leaves a gap in the sequence, so all numbered rows
                            // are renumbered and the row table is rebuilt for the new string.
                            string = refreshNumbers(string)
                            //update newRowPositionSet:
                            getNewRowPositionList(string)
                        }
                    }
                    break
                }
            }
        }
        // The cached text is not updated here, so the watcher's call to setText(Editable) compares
        // this result against the old text.
        editText?.setText(string)
        editText?.setSelection(string.length)
    }

    /**
     * Toggles numbering on the caret row: an existing "<digits>. " prefix is removed, otherwise
     * addNumberString swaps a bullet for "1. " or inserts it, and refreshNumbers then renumbers
     * every numbered row. Empty text becomes "1. ".
     */
    private fun initNumber(s: String) {
        var string = s
        if (string.length == 0) {
            string = "1. "
        } else {
            for (i in 0 until newRowPositionSet.size) {
                val endRow = getEndRowPosition(s, i)
                val element = newRowPositionSet.elementAt(i)
                if (element <= startCursorPosition && startCursorPosition < endRow) {
                    val startElement = if (element > 0) element - 1 else element

                    centerNumberElement = ""
                    endNumberElement = ""

                    if ((s.length > 0 && s[startElement].toString() == "\n") || startElement == 0) {
                        checkStartNumber(s, startElement)
                        if (centerNumberElement.isNotEmpty() && endNumberElement.isNotEmpty()) {
                            // lenght is the digit count, because itemNumber also counts the
                            // leading newline when startElement is not 0.
                            val lenght =
                                if (startElement == 0) itemNumber else (itemNumber - 1) //digit count
                            string =
                                string.substring(0, element) + string.substring(element + lenght + 2)
                            continue
                        }
                    }

                    // Markers are read from the unchanged s while string is edited; the two agree
                    // at element because at most one row, the one holding the caret, matches.
                    string = addNumberString(string, s, element, startElement)
                }
            }
            string = refreshNumbers(string)
        }
        editText?.setText(string)
        editText?.setSelection(string.length)
    }

    /**
     * Inserts "1. " at element in oldString, first dropping a "• " marker found there in string;
     * initNumber then has refreshNumbers rewrite the 1 with the row's place in the sequence.
     */
    private fun addNumberString(
        oldString: String,
        string: String,
        element: Int,
        startElement: Int
    ): String {
        var newString = oldString
        val endElement = if (element + 2 > string.length) string.length else element + 2
        if ((string.length > 2 && (string.substring(startElement, endElement) == "\n• ")) ||
            (string.length > 1 && startElement == 0 && string.substring(
                startElement,
                endElement
            ) == "• ")
        ) {
            newString = newString.substring(0, element) + newString.substring(endElement)
        }
        newString = newString.substring(0, element) + "1. " + newString.substring(element)
        return newString
    }


    /**
     * Uses find, so it is true when any ASCII digit occurs anywhere in item, not only when item is
     * a single digit.
     */
    private fun itemIsNumber(item: String): Boolean {
        val p = Pattern.compile("[0-9]")
        val m = p.matcher(item)
        return m.find()
    }

    /**
     * Renumbers every row that starts with "<digits>. " as 1..N from top to bottom of the whole
     * text, skipping any other rows between them; the first pass counts N and the second writes
     * the numbers. Example: "5. a\n• b\n9. c" becomes "1. a\n• b\n2. c". The row table is left
     * built from input, not from the result.
     */
    private fun refreshNumbers(input: String): String {
        var result = input
        getNewRowPositionList(result)
        //count item with number
        var countNumbers = 0
        for (i in 0 until newRowPositionSet.size) {
            // Each row is checked from its preceding newline, or from index 0 for the first row.
            val element = newRowPositionSet.elementAt(i).let { if (it > 0) it - 1 else it }

            centerNumberElement = ""
            endNumberElement = ""
            if (((result.length > 0 && element < result.length) && result[element].toString() == "\n") || element == 0) {
                checkStartNumber(result, element)
                if (centerNumberElement.isNotEmpty() && endNumberElement.isNotEmpty()) {
                    countNumbers += 1
                }
            }
        }
        if (countNumbers > 0) {
            // Second pass goes bottom-up, so replacing digits of a different length in a row never
            // shifts the start index of a row still to be handled. Reads use the unchanged input
            // and writes go to result.
            for (i in newRowPositionSet.size - 1 downTo 0) {
                val rowStart = newRowPositionSet.elementAt(i)
                val element = rowStart.let { if (it > 0) it - 1 else it }

                centerNumberElement = ""
                endNumberElement = ""

                if (((input.length > 0 && element < input.length) && input[element].toString() == "\n") || element == 0) {
                    checkStartNumber(input, element)
                    if (centerNumberElement.isNotEmpty() && endNumberElement.isNotEmpty()) {
                        val lenght =
                            if (element == 0) itemNumber else (itemNumber - 1) //digit count
                        // Cuts the old digits at rowStart and writes countNumbers in their place;
                        // since rows are handled from the bottom, rowStart in result still matches
                        // input.
                        result =
                            result.substring(
                                0,
                                rowStart
                            ) + result.substring(rowStart + lenght)
                        result = result.substring(
                            0,
                            rowStart
                        ) + countNumbers + result.substring(rowStart)
                        // Stops once all N numbered rows have been rewritten.
                        countNumbers -= 1
                        if (countNumbers == 0) {
                            break
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Runs after every edit. Only a change of exactly one character gets list handling; other
     * changes only update the cached text at the end. A new line continues the list of the caret
     * row, and a digit, ".", space or newline typed or deleted near a number prefix triggers
     * renumbering. Any text change clears longClick.
     */
    internal fun setText(s: Editable) {
        var string = s.toString()
        longClick = false
        if (text != string) {
            //update newRowPositionSet:
            getNewRowPositionList(string)
            // Positive means one char was deleted, negative that one was added.
            val differenceInt = text.length - string.length
            if (differenceInt == -1 || differenceInt == 1) {
                // The single char that was added or removed, found by comparing the old and new
                // text.
                val difference =
                    difference(text, string) //the added or deleted char
                if (differenceInt == -1) { //add new char
                    when {
                        difference == "\n" -> { //add number or bullet
                            for (i in 0 until newRowPositionSet.size) {
                                val endRow = getEndRowPosition(string, i)
                                val element = newRowPositionSet.elementAt(i)
                                if (element <= startCursorPosition && startCursorPosition < endRow) {
                                    val startElement = if (element > 0) element - 1 else element
                                    val endElement =
                                        if (element + 2 < string.length) element + 2 else string.length
                                    // The caret row continues a bullet list only if it starts with
                                    // "• "; with the newline typed at startCursorPosition, endRow
                                    // is the start of the row it opened.
                                    if ((string.length > 2 && (string.substring(
                                            startElement,
                                            endElement
                                        ) == "\n• ")) ||
                                        (startElement == 0 && string.substring(
                                            startElement,
                                            endElement
                                        ) == "• ")
                                    ) {
                                        // text equals string here only when an earlier pass of
                                        // this loop already rewrote and cached it, so returning
                                        // stops a second insert; the final cache update is
                                        // skipped.
                                        if (endRow > string.length)
                                            return
                                        if (text == string)
                                            return
                                        // Example: "• a" with the caret at 3 and Enter typed gives
                                        // "• a\n" with rows {0, 4}, so endRow is 4, the text
                                        // becomes "• a\n• " and the caret moves from 4 to 6.
                                        string = string.substring(0, endRow) + "• " + string.substring(endRow)
                                        setText(string, addCursorPosition = 2)
                                    } else {
                                        centerNumberElement = ""
                                        endNumberElement = ""

                                        if ((string.length > 0 && string[startElement].toString() == "\n") || startElement == 0) {
                                            if (endRow > string.length)
                                                return
                                            if (text == string)
                                                return
                                            checkStartNumber(string, startElement)
                                            if (centerNumberElement.isNotEmpty() && endNumberElement.isNotEmpty()) {
                                                // A numbered row gets "2. " on the new row;
                                                // refreshNumbers then sets its real place in the
                                                // sequence and the caret moves past the three marker
                                                // chars.
                                                string = string.substring(
                                                    0,
                                                    endRow
                                                ) + "2. " + string.substring(endRow)

                                                string = refreshNumbers(string)
                                                setText(string, addCursorPosition = 3)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A digit typed at startCursorPosition with ". " right after it triggers
                        // renumbering, which rewrites that row's whole digit run with its place in
                        // the sequence.
                        itemIsNumber(difference) -> { //refresh numbering
                            if (startCursorPosition + 3 <= string.length && string.substring(
                                    startCursorPosition + 1,
                                    startCursorPosition + 2
                                ) == "."
                                && string.substring(
                                    startCursorPosition + 2,
                                    startCursorPosition + 3
                                ) == " "
                            ) {
                                string = refreshNumbers(string)
                                setText(string)
                            }
                        }
                        // Requires a space right after the typed "." at startCursorPosition; the
                        // digit test uses find over everything from startCursorPosition-1 to the
                        // end.
                        difference == "." -> { //refresh numbering
                            if (startCursorPosition - 1 >= 0 && startCursorPosition + 2 <= string.length
                                && itemIsNumber(string.substring(startCursorPosition - 1))
                                && string.substring(
                                    startCursorPosition + 1,
                                    startCursorPosition + 2
                                ) == " "
                            ) {
                                string = refreshNumbers(string)
                                setText(string)
                            }
                        }
                        // Requires "." just before the typed space; the digit test again uses find
                        // over everything from startCursorPosition-2 to the end.
                        difference == " " -> { //refresh numbering
                            if (startCursorPosition - 2 >= 0 && startCursorPosition <= string.length
                                && itemIsNumber(string.substring(startCursorPosition - 2))
                                && string.substring(
                                    startCursorPosition - 1,
                                    startCursorPosition
                                ) == "."
                            ) {
                                string = refreshNumbers(string)
                                setText(string)
                            }
                        }
                    }
                } else {
                    // For a deletion the row is looked up in the old text, where the removed char
                    // and the row's old marker still exist; renumbering runs if that row was
                    // numbered before the edit.
                    if ((difference == "\n" || itemIsNumber(difference) || difference == "." || difference == " ")) {//deleted char
                        getNewRowPositionList(text)
                        for (i in 0 until newRowPositionSet.size) {
                            val endRow = getEndRowPosition(string, i)
                            var element = newRowPositionSet.elementAt(i)
                            if (element <= startCursorPosition && startCursorPosition < endRow) {
                                element = if (element > 0) element - 1 else element
                                centerNumberElement = ""
                                endNumberElement = ""
                                if (((text.length > 0 && text[element].toString() == "\n") || element == 0)) {
                                    checkStartNumber(text, element)
                                    if (centerNumberElement.isNotEmpty() && endNumberElement.isNotEmpty()) {
                                        string = refreshNumbers(string)
                                        setText(string)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Cached last, so the next call compares against this edit's result.
            text = string
        }
    }

    /**
     * Scans digits from startElement, which is the row's preceding newline or 0 for the first row;
     * the scan starts at offset 1 past a newline, otherwise at 0, so a newline at index 0 is
     * scanned itself and no number is found. itemNumber ends at the first non-digit. Example:
     * ("a\n12. b", 1) reads "12", stops at itemNumber 3 and sets ". ".
     */
    private fun checkStartNumber(string: String, startElement: Int) {
        centerNumberElement = ""
        endNumberElement = ""
        itemNumber = if (startElement == 0) 0 else 1
        var toNextCheck = true
        while (toNextCheck) {
            if (string.length > startElement + itemNumber && itemIsNumber(
                    string[startElement + itemNumber].toString()
                )
            ) {
                centerNumberElement += string[startElement + itemNumber]
                itemNumber += 1
            } else {
                // At least one digit must have been read: an offset above 0 from the text start,
                // or above 1 past a newline.
                if ((startElement == 0 && itemNumber > 0) || (itemNumber > 1)) {
                    if (string.length >= startElement + itemNumber + 2 && string.substring(
                            startElement + itemNumber,
                            startElement + itemNumber + 2
                        ) == ". "
                    ) {
                        endNumberElement = ". "
                    }

                }
                toNextCheck = false
            }
        }
    }

    /**
     * Replaces the editor text, keeping the current selection shifted by addCursorPosition so the
     * caret steps past an inserted marker. text is cached first, so the watcher callback sees no
     * change. If the shifted selection is out of range, setSelection throws and the caret goes to
     * the end instead.
     */
    private fun setText(string: String, addCursorPosition: Int = 0) {
        val in1 = (editText?.selectionStart ?: 0) + addCursorPosition
        val in2 = (editText?.selectionEnd ?: 0) + addCursorPosition
        text = string
        editText?.setText(string)
        try {
            editText?.setSelection(in1, in2)
        } catch (e: Exception) {
            editText?.setSelection(string.length)
        }
    }

    /**
     * Returns the exclusive end of row i: the next row's start, or s.length+1 for the last row so
     * a caret at the end of the text still lies inside it. Example: "ab\ncd" has rows {0, 3}
     * ending at 3 and 6, so caret 2 is in row 0 and caret 3 in row 1. The clamp to s.length
     * applies only when a stored start lies past s.length+1, which can happen when the set was
     * built from another string.
     */
    private fun getEndRowPosition(s: String, i: Int): Int {
        var endRow = if (i < newRowPositionSet.size - 1)
            newRowPositionSet.elementAt(i + 1)
        else {
            s.length + 1
        }
        if (s.length + 1 < endRow) {
            endRow = s.length
        }
        return endRow
    }

    /**
     * Row starts are 0, unless the text begins with a newline, plus the index after every newline.
     * Example: "a\n\nb" gives {0, 2, 3}; "\nb" gives {1}, so index 0 lies in no row; an empty
     * string gives an empty set.
     */
    internal fun getNewRowPositionList(s: String) {
        newRowPositionSet.clear()
        if (s.length > 0 && s[0].toString() != "\n") {
            newRowPositionSet.add(0)
        }
        for (i in 0 until s.length) {
            if (s[i].toString() == "\n") {
                newRowPositionSet.add(i + 1)
            }
        }
    }

    /**
     * Records the selection and sets both icons for the caret row: bullet selected when the row
     * begins with "• " after a newline or at the text start, number selected when checkStartNumber
     * finds "<digits>. ". Empty text clears both; if no row holds the caret, the icons keep their
     * last state. It reads the cached text, not the editor.
     */
    internal fun cursorChanged() {
        startCursorPosition = editText?.selectionStart ?: 0
        endCursorPosition = editText?.selectionEnd ?: 0
        if (text.length == 0) {
            mainActivity?.binding?.keyboardBulletIcon?.setImageResource(R.drawable.ic_keyboard_bullet_unselected)
            mainActivity?.binding?.keyboardNumberIcon?.setImageResource(R.drawable.ic_keyboard_number_unselected)
        } else {
            for (i in 0 until newRowPositionSet.size) {
                val endRow = getEndRowPosition(text, i)
                val element = newRowPositionSet.elementAt(i)
                if (element <= startCursorPosition && startCursorPosition < endRow) {
                    val startElement = if (element > 0) element - 1 else element
                    // element+1 < text.length keeps the substring ending at element+2 in range.
                    if ((text.length > 1 && element + 1 < text.length) && ((text.substring(
                            startElement,
                            element + 2
                        ) == "\n• ") ||
                                (startElement == 0 && text.substring(
                                    startElement,
                                    element + 2
                                ) == "• "))
                    ) {
                        mainActivity?.binding?.keyboardBulletIcon?.setImageResource(R.drawable.ic_keyboard_bullet_selected)
                    } else {
                        mainActivity?.binding?.keyboardBulletIcon?.setImageResource(R.drawable.ic_keyboard_bullet_unselected)
                    }
                    break
                }
            }
            for (i in 0 until newRowPositionSet.size) {
                val endRow = getEndRowPosition(text, i)
                var element = newRowPositionSet.elementAt(i)
                if (element <= startCursorPosition && startCursorPosition < endRow) {
                    element = if (element > 0) element - 1 else element
                    centerNumberElement = ""
                    endNumberElement = ""
                    if (((text.length > 0 && text[element].toString() == "\n") || element == 0)) {
                        checkStartNumber(text, element)
                        if (centerNumberElement.isNotEmpty() && endNumberElement.isNotEmpty()) {
                            mainActivity?.binding?.keyboardNumberIcon?.setImageResource(R.drawable.ic_keyboard_number_selected)
                        } else {
                            mainActivity?.binding?.keyboardNumberIcon?.setImageResource(R.drawable.ic_keyboard_number_unselected)
                        }
                    } else {
                        mainActivity?.binding?.keyboardNumberIcon?.setImageResource(R.drawable.ic_keyboard_number_unselected)
                    }
                    break
                }
            }
        }
    }

    // compare two strings and return difference part
    private fun difference(oldText: String, newText: String): String {
        // Takes the char at the first differing index from the longer string, so with a one-char
        // length change it is the added or removed char. With repeated chars the index may differ
        // from where the edit happened, but the char is the same: "aa" to "aaa" gives index 2 and
        // "a".
        val at = indexOfDifference(oldText, newText)
        return if (newText.length > oldText.length) {
            newText.substring(at, if (newText.length > 0 && at < newText.length) at + 1 else at)
        } else oldText.substring(at, if (oldText.length > 0 && at < oldText.length) at + 1 else at)
    }

    /**
     * Returns the index of the first char at which [cs1] and [cs2] differ,
     * or the length of the shorter one if it is a prefix of the other.
     */
    private fun indexOfDifference(cs1: CharSequence, cs2: CharSequence): Int {
        var i: Int
        i = 0
        while (i < cs1.length && i < cs2.length) {
            if (cs1[i] != cs2[i]) {
                break
            }
            i++
        }

        return i
    }

}

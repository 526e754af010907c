/*
 * Runs a step-by-step quiz over two parallel string arrays, titles and questions, read at the same
 * position. Each answer is stored in AccountSettingsManager with the title as key and the
 * QuizAnswer name as value, and every read goes back to that store. answerClick writes an answer
 * and recounts progress, while calculateScore and getQuizResult summarise all stored answers. With
 * no current account the manager stays null, so reads give None and writes do nothing.
 */
package com.dorsafen.goalswizard.viewmodels

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.AccountSettingsManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

internal class QuizViewModel(app: Application) : AndroidViewModel(app) {
    
    /**
     * Shared index into titles and questions; only next and previous move it.
     */
    var position: Int = 0
        private set
    
    private val titles = app.resources.getStringArray(R.array.quiz_title_array)
    private val questions = app.resources.getStringArray(R.array.quiz_questions)
    private val progressLiveData = MutableLiveData<Int>()
    private var accountSettingsManager: AccountSettingsManager? = null
    
    init {
        Account.currentAccount()?.let {
            accountSettingsManager = AccountSettingsManager(app, it)
            calculateProgress()
        }
    }
    
    /**
     * Wraps to 0 after the last title and returns true. For example, with 3 titles, position 2
     * becomes 3, which is past lastIndex 2, so it resets to 0 and reports the end.
     */
    operator fun next(): Boolean {
        position++
        if (position > titles.lastIndex) {
            position = 0
            return true
        }
        
        return false
    }
    
    fun previous(activity: FragmentActivity) {
        if (position > 0) {
            position--
        }
        // The position stays at 0 on the first question but the screen is still popped.
        activity.onBackPressed()
    }
    
    val title: String
        get() =  titles[position]
    
    val question: String
        get() =  questions[position]
    
    fun getCheckedAnswer(): QuizAnswer {
        val key = title
        return accountSettingsManager?.getString(key)
            ?.let {
                // valueOf accepts only an exact constant name; any other stored text throws
                // IllegalArgumentException.
                QuizAnswer.valueOf(it)
            } ?: QuizAnswer.None
    }
    
    fun answerClick(quizAnswer: QuizAnswer) {
        accountSettingsManager?.setString(title, quizAnswer.name)
        calculateProgress()
    }
    
    enum class QuizAnswer {
        None, Yes, Mostly, Sometimes, Hardly, No
    }
    
    private fun calculateProgress() {
        // Counts the titles whose stored answer is anything other than None.
        val count = titles.count { accountSettingsManager?.getString(it)
                ?.let { QuizAnswer.valueOf(it) } ?: QuizAnswer.None != QuizAnswer.None }
        progressLiveData.value = count
    }
    
    fun calculateScore(): Int {
        val res = titles.sumOf {
            val settingValue = accountSettingsManager?.getString(it)
                ?.let { QuizAnswer.valueOf(it) } ?: QuizAnswer.None
            // Yes, Hardly and Sometimes each add half a point before truncation. For example, Yes
            // plus Mostly gives 12.5 + 10 = 22.5, which is returned as 22.
            return@sumOf if (settingValue.name == "Yes"
                || settingValue.name == "Hardly"
                || settingValue.name == "Sometimes"
            )
                getQuizAnswerPoint(settingValue) + 0.50
            else
                getQuizAnswerPoint(settingValue).toDouble()
        }
        
        return res.toInt();
    }
    
    private fun getQuizAnswerPoint(quizAnswer: QuizAnswer): Int {
        return when(quizAnswer) {
            QuizAnswer.None -> 0
            QuizAnswer.Yes -> 12
            QuizAnswer.Mostly -> 10
            QuizAnswer.Sometimes -> 7
            QuizAnswer.Hardly -> 2
            QuizAnswer.No -> 0
        }
    }
    
    /**
     * The first list holds titles answered Yes or Mostly and the second holds Hardly or No. Each
     * list keeps array order and is cut to three, and Sometimes or None go to neither list.
     */
    fun getQuizResult(): Pair<List<String>, List<String>> {
        val topVariants = mutableListOf<String>()
        val lowVariants = mutableListOf<String>()
        titles.forEach {
            val settingValue = accountSettingsManager?.getString(it)
                ?.let { QuizAnswer.valueOf(it) } ?: QuizAnswer.None
            when(settingValue) {
                QuizAnswer.None -> {}
                QuizAnswer.Yes -> topVariants.add(it)
                QuizAnswer.Mostly -> topVariants.add(it)
                QuizAnswer.Sometimes -> {}
                QuizAnswer.Hardly -> lowVariants.add(it)
                QuizAnswer.No -> lowVariants.add(it)
            }
        }
        
        return Pair(topVariants.take(3), lowVariants.take(3))
    }
    
}

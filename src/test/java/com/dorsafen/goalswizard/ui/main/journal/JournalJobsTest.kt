/*
 * Runs the Journal tab's jobs and voice recording under Robolectric: diary entries and their
 * filters, the mood meter, the life chart, the mid-day check-in, lists, notes and recordings. The
 * stub server is started once for the class, each test logs in a new account, and Picasso is
 * cleared after each test. Most tests act through a view model, keep the list LiveData active with
 * an empty observer, and wait until what was saved shows in it. The recording tests also give
 * Robolectric's media player a duration for the written file. Two tests start MainActivity and act
 * on its views. The diaries helper flattens the diary list's date-keyed groups into one list.
 */
package com.dorsafen.goalswizard.ui.main.journal

import com.dorsafen.goalswizard.clearPicassoSingleton
import org.junit.After
import org.junit.Before
import com.dorsafen.goalswizard.logInNewAccount
import com.dorsafen.goalswizard.syncAsAtLogIn
import com.dorsafen.goalswizard.waitFor
import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.voicerecord.util.FileDirectory
import com.dorsafen.goalswizard.wizard.Wizard
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.robolectric.shadows.ShadowDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.ui.main.journal.diary.DiaryListViewModel
import com.dorsafen.goalswizard.ui.main.journal.diary.DiaryViewModel
import com.dorsafen.goalswizard.ui.main.journal.diary.lifechart.LifeChartViewModel
import com.dorsafen.goalswizard.ui.main.journal.diary.middaycheckin.MidDayCheckInViewModel
import com.dorsafen.goalswizard.ui.main.journal.diary.mood.moodmeter.MoodMeterViewModel
import com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood.MyMoodType
import com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood.MyMoodViewModel
import com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood.MyMoodViewPagerAdapter
import com.dorsafen.goalswizard.ui.main.journal.lists.ListsListViewModel
import com.dorsafen.goalswizard.ui.main.journal.lists.addlist.ListsViewModel
import com.dorsafen.goalswizard.ui.main.journal.notes.CreateNoteViewModel
import com.dorsafen.goalswizard.ui.main.journal.notes.NoteCategoriesViewModel
import com.dorsafen.goalswizard.ui.main.journal.notes.NoteListViewModel
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerHelper
import com.dorsafen.goalswizard.ui.main.voicerecord.recorder.RecorderRepository
import com.dorsafen.goalswizard.ui.main.voicerecord.recorder.RecorderViewModel
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer
import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.SWListItem
import com.dorsafen.goalswizard.wizard.database.models.Tag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The jobs of the Journal tab and of voice recording, each through the app's own view models. */
@RunWith(RobolectricTestRunner::class)
class JournalJobsTest {
    @After
    fun clearPicasso() {
        clearPicassoSingleton()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() { logInNewAccount() }

    /**
     * The data set maps a date to that date's entries. A missing value yields an empty list, so
     * waits can run before the first load.
     */
    private fun diaries(list: DiaryListViewModel) = list.dataSetLiveData.value?.values?.flatten() ?: emptyList()

    @Test
    fun aDiaryEntryWithAPictureIsListedEditedAndDeleted() {
        // An 8x8 PNG written to a temp file gives savePicture a real decoded bitmap.
        val picture = kotlin.io.path.createTempFile(suffix = ".png").toFile()
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        val list = DiaryListViewModel(app).apply { dataSetLiveData.observeForever {} }
        val add = DiaryViewModel(app)
        // An id of 0 starts a new entry. Further down, the stored objectId opens the existing
        // entry instead.
        add.initialize(0, 0, "", "")
        add.setDiarySubject("Trip")
        add.setDiaryBody("By the sea")
        add.savePicture(BitmapFactory.decodeFile(picture.path))
        runBlocking { add.save() }
        // The entry must be listed with its subject and with exactly one image file.
        waitFor { diaries(list).any { it.messageSubject == "Trip" && it.imageFile.size == 1 } }

        val id = diaries(list).single { it.messageSubject == "Trip" }.objectId
        val edit = DiaryViewModel(app)
        edit.initialize(id, 0, "", "")
        edit.setDiaryBody("By the lake")
        runBlocking { edit.save() }
        waitFor { diaries(list).any { it.messageBody == "By the lake" } }
        // The entry is re-read from the list so that the current instance is the one deleted.
        list.delete(diaries(list).single { it.objectId == id })
        waitFor { diaries(list).none { it.objectId == id } }
    }

    @Test
    fun theDiaryListFiltersBySearchTextAndByTag() {
        // The tag is stored first so its objectId can be put on the Meeting entry. Only Meeting
        // carries the tag.
        val work = Tag("Work").also { runBlocking { it.save().await() } }
        runBlocking {
            Diary("Meeting", "Budget", "01/02/2025", "9:00 AM", mutableListOf(work.objectId)).save().await()
            Diary("Walk", "Park", "01/03/2025", "8:00 AM").save().await()
        }
        val list = DiaryListViewModel(app).apply { dataSetLiveData.observeForever {} }
        val subjects = { diaries(list).map { it.messageSubject }.toSet() }
        waitFor { subjects() == setOf("Meeting", "Walk") }
        // Keys are dates, newest first: 01/03/2025 comes before 01/02/2025.
        assertEquals(listOf("01/03/2025", "01/02/2025"), list.dataSetLiveData.value!!.keys.toList())
        // The search "park" matches Walk, whose body is "Park", so case does not matter.
        list.diarySearchTextLiveData.value = "park"
        waitFor { subjects() == setOf("Walk") }
        list.diarySearchTextLiveData.value = ""
        // With the search cleared, the tag filter menu fills once the tags have loaded.
        waitFor { list.filterByTagDiaryLiveData.value?.firstOrNull()?.items?.isNotEmpty() == true }
        // Choosing the only tag keeps Meeting alone and sets isFilteredLiveData to true.
        list.menuDiaryTagsManager.itemClick(list.filterByTagDiaryLiveData.value!!.first().items.single())
        waitFor { subjects() == setOf("Meeting") && list.isFilteredLiveData.value == true }
        // Clearing all tag filters brings both entries back and resets the filtered flag to false.
        list.clearDiaryTagAllFilters()
        waitFor { subjects() == setOf("Meeting", "Walk") && list.isFilteredLiveData.value == false }
    }

    @Test
    fun theMoodMeterIsSavedShownInMyMoodAndOnItsDiaryEntry() {
        // The sync runs first, as after logging in, before the meter loads its data.
        syncAsAtLogIn()
        val meter = MoodMeterViewModel(app)
        waitFor { meter.dataSource.value != null }
        // Index 0 is set to 9. The value checked at the end is happyOrSad, on the diary entry.
        val today = meter.dataSource.value!!.apply { setEmotionsMeterList(0, 9) }
        meter.save(today)
        val myMood = MyMoodViewModel().apply { getDataSourceWeek().observeForever {} }
        // Each week row holds pairs whose second element is a value, and one of them must be 9.
        waitFor { myMood.getDataSourceWeek().value?.second?.any { row -> row.first.any { it.second == 9 } } == true }
        val list = DiaryListViewModel(app).apply { dataSetLiveData.observeForever {} }
        // Saving the meter also creates a diary entry with the subject My Mood that carries the
        // same value.
        waitFor { diaries(list).any { it.messageSubject == "My Mood" && it.emotionsMeter?.happyOrSad == 9 } }
    }

    @Test
    fun theLifeChartIsRatedAndShownOnItsDiaryEntry() {
        val chart = LifeChartViewModel(app)
        waitFor { chart.dataSource.value != null }
        // The first life chart value is set to 7 and saved. The diary entry must carry 7 as the
        // first element of its first value pair.
        chart.save(chart.dataSource.value!!.apply { setLifeChartList(0, 7) })
        val list = DiaryListViewModel(app).apply { dataSetLiveData.observeForever {} }
        waitFor { diaries(list).any { it.newLifeChart?.getLifeChartAllValueList()?.first()?.first == 7 } }
    }

    @Test
    fun theMidDayCheckInAnswerGoesToTheDiary() {
        // A stored midday question gives the check-in an item to answer.
        runBlocking { QuestionAnswer("midday", "How is your day?").save().await() }
        val checkIn = MidDayCheckInViewModel(app).apply { dataSource.observeForever {} }
        checkIn.initialize(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        waitFor { checkIn.dataSource.value?.isNotEmpty() == true }
        // Each item pairs a question with a mutable answer, so the answer is written into the
        // second element.
        checkIn.get(0)!!.second.value = "Busy but fine"
        checkIn.save()
        // The answer must end up in a diary entry's body.
        waitFor { runBlocking { Diary.get().await() }.any { it.messageBody?.contains("Busy but fine") == true } }
    }

    @Test
    fun aListWithItsColourGetsItemsThatAreCheckedReorderedAndDeleted() {
        val add = ListsViewModel(app)
        // An id of 0 starts a new list. Idling the main looper lets the initialisation's posted
        // work run before any field is set.
        add.initialize(0)
        shadowOf(Looper.getMainLooper()).idle()
        add.setListsName("Groceries")
        add.setListsColor("#FF0000")
        // save returns the stored list, and its objectId is what the items point to.
        val saved = runBlocking { add.save() }
        val lists = ListsListViewModel(app).apply { dataSetLiveData.observeForever {} }
        lists.save(SWListItem().apply { listId = saved.objectId; name = "Milk" })
        lists.save(SWListItem().apply { listId = saved.objectId; name = "Bread" })
        // Rows are pairs whose first element is 1 for a list and 2 for an item, as the casts below
        // rely on.
        waitFor { lists.dataSetLiveData.value?.count { it.first == 2 } == 2 }
        val names = { lists.dataSetLiveData.value!!.mapNotNull { (it.second as? SWListItem)?.name } }
        // Two items saved in the same instant have no order of their own yet: the custom sort gives them one.
        val before = names()
        assertEquals(setOf("Milk", "Bread"), before.toSet())
        // An item row shows the colour of its list.
        assertEquals("#FF0000", (lists.dataSetLiveData.value!!.first { it.first == 2 }.second as SWListItem).color)
        // Passing the two item rows reversed stores that reversed order as the custom order.
        lists.customSortListItem(lists.dataSetLiveData.value!!.filter { it.first == 2 }.reversed())
        waitFor { names() == before.reversed() }
        val milk = lists.dataSetLiveData.value!!.first { (it.second as? SWListItem)?.name == "Milk" }.second as SWListItem
        // Marking Milk Completed through save must change the stored status.
        lists.save(milk.apply { status = "Completed" })
        waitFor { runBlocking { SWListItem.findById(milk.objectId).await() }?.status == "Completed" }
        lists.deleteListsItem(milk)
        waitFor { lists.dataSetLiveData.value?.none { (it.second as? SWListItem)?.name == "Milk" } == true }
        // Deleting the list removes it together with its remaining item, which leaves the data set
        // empty.
        lists.deleteLists(lists.dataSetLiveData.value!!.first { it.first == 1 }.second as SWList)
        waitFor { lists.dataSetLiveData.value?.isEmpty() == true }
    }

    @Test
    fun eachListKeepsItsOwnCustomItemOrder() {
        val lists = ListsListViewModel(app).apply { dataSetLiveData.observeForever {} }
        // mapOf keeps insertion order, so Groceries is created and reordered before Chores.
        val items = mapOf("Groceries" to listOf("Milk", "Bread"), "Chores" to listOf("Dust", "Sweep"))
        val ids = items.map { (list, names) ->
            val add = ListsViewModel(app)
            add.initialize(0)
            shadowOf(Looper.getMainLooper()).idle()
            add.setListsName(list)
            add.setListsColor("#FF0000")
            val id = runBlocking { add.save() }.objectId
            names.forEach { name -> lists.save(SWListItem().apply { listId = id; this.name = name }) }
            id
        }
        waitFor { lists.dataSetLiveData.value?.count { it.first == 2 } == 4 }
        // Picks the item rows that belong to one list by their listId.
        val rows = { id: Long -> lists.dataSetLiveData.value!!.filter { (it.second as? SWListItem)?.listId == id } }
        val names = { id: Long -> rows(id).map { (it.second as SWListItem).name } }
        // Each list's order is captured before any reordering.
        val before = ids.map(names)
        ids.forEachIndexed { i, id ->
            lists.customSortListItem(rows(id).reversed())
            waitFor { names(id) == before[i].reversed() }
        }
        // Reordering the second list leaves the first list's order as it was set.
        waitFor { ids.map(names) == before.map { it.reversed() } }
    }

    @Test
    fun aNoteInANewCategoryIsListedWithItsCategory() {
        val category = runBlocking { NoteCategoriesViewModel().createNoteType("Books") }
        val note = CreateNoteViewModel(app)
        note.initialize(0, 0, "")
        note.setNoteValue("Read Dune")
        note.setNoteCategoryId(category.objectId)
        waitFor { note.noteCategory.value == "Books" }
        runBlocking { note.done("01/02/2025") }
        val notes = NoteListViewModel(app).apply { dataSetLiveData.observeForever {} }
        waitFor { notes.dataSetLiveData.value?.any { it.value == "Read Dune" && it.noteType?.name == "Books" } == true }
    }

    @Test
    fun aRecordingOfADiaryEntryIsListedAndPlayedBack() {
        // One RecorderViewModel is used for both recording and listing, backed by the shared
        // RecorderRepository instance.
        val recorder = RecorderViewModel(RecorderRepository.getInstance()).apply { dataSetLiveData.observeForever {} }
        recorder.initialize(0, RecorderViewModel.OBJECT_TYPE_DIARY)
        recorder.startRecording()
        recorder.stopRecording(false)
        // saveAudio gives the path of the new recording's file, which the test then writes to.
        waitFor { recorder.saveAudio().value != null }
        val path = recorder.saveAudio().value!!
        java.io.File(path).writeBytes(ByteArray(64) { it.toByte() })   // what the microphone would have written
        // ShadowMediaPlayer is told this file lasts 3000 ms. That duration must become the stored
        // file's audioDuration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)), ShadowMediaPlayer.MediaInfo(3000, 0))
        // saveFile returns a Job. join blocks until it completes, and afterwards a new diary entry
        // appears in newDiary.
        runBlocking { recorder.saveFile(app, "journal", path).join() }
        waitFor { recorder.newDiary.value != null }
        val diary = recorder.newDiary.value!!
        // Initialising again with the new diary's id lists the diary's one file.
        recorder.initialize(diary.objectId, RecorderViewModel.OBJECT_TYPE_DIARY)
        waitFor { recorder.dataSetLiveData.value?.size == 1 }
        val file: File = recorder.dataSetLiveData.value!!.single()
        assertEquals(3000L, file.audioDuration)
        PlayerHelper.playRecording(app, file, 0)
        // Playback must have started. It is stopped so no player is left running.
        assertTrue(PlayerHelper.isPlaying())
        PlayerHelper.stopPlayer()
    }

    @Test
    fun onAFreeAccountTheMonthPageShowsTheWeekThatArrivesAfterIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Titles of the three pages: last week, last month and last year.
        val titles = arrayListOf(R.string.last_week, R.string.last_month, R.string.last_year).map { app.getString(it) }
        val pages = MyMoodViewPagerAdapter(ArrayList(titles), arrayListOf(), arrayListOf(), arrayListOf(), true)
        val pager = ViewPager2(activity).apply { adapter = pages }
        activity.setContentView(pager)
        // Jumps straight to the month page, with no smooth scroll.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        val monthPage = { ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) as MyMoodViewPagerAdapter.MyMoodViewHolder).myMoodRV }
        // With no data given yet, the month page's list is empty.
        assertEquals(0, monthPage().adapter!!.itemCount)
        // One Week row of seven days, each valued 9. After it is set, the month page's adapter
        // must hold one item.
        pages.setData(MyMoodType.Week to listOf(Triple((1..7).map { "D$it" to 9 }, "Depressed", "Happy")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, monthPage().adapter!!.itemCount)
    }

    @Test
    fun aRecordingDeletedFromItsNoteIsGoneFromTheNotesList() {
        val recorder = RecorderViewModel(RecorderRepository.getInstance()).apply { dataSetLiveData.observeForever {} }
        recorder.initialize(0, RecorderViewModel.OBJECT_TYPE_NOTE)
        // What the microphone would have written, in the recorder's folder under its kind of name.
        val path = FileDirectory.getAudioDirectory() + FileDirectory.getFileName()
        java.io.File(path).writeBytes(ByteArray(64) { it.toByte() })
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)), ShadowMediaPlayer.MediaInfo(3000, 0))
        // Saved as a note recording, which fills newNote.
        runBlocking { recorder.saveFile(app, "note", path).join() }
        waitFor { recorder.newNote.value != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        waitFor { nav.currentDestination?.id == R.id.navigation_today }
        // Opens the note's screen, which lists its voice recordings.
        nav.navigate(R.id.noteItemFragment, bundleOf("selectedNoteId" to recorder.newNote.value!!.objectId))
        val records = { main.findViewById<RecyclerView>(R.id.rv_voice_records) }
        // Both the adapter count and the laid-out children must show the one recording before the
        // delete.
        waitFor { records()?.adapter?.itemCount == 1 && records().childCount == 1 }
        // Another write in progress (as a sync's) holds the database for a second while the user confirms.
        val held = CountDownLatch(1)
        val released = CountDownLatch(1)
        // A background thread opens a transaction and then waits on released. Waiting on held
        // makes sure the transaction has begun before the delete is clicked.
        thread { Wizard.instance.wizardDatabase.runInTransaction { held.countDown(); released.await() } }
        held.await()
        // The delete is clicked and then confirmed in the dialog while the transaction still holds
        // the database.
        records().getChildAt(0).findViewById<View>(R.id.action_delete_audio).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // About one second (50 × 20 ms) of idling the main looper, so the UI handles the
        // confirmation while the write is held.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Ending the transaction lets the delete finish, after which the list must be empty.
        released.countDown()
        waitFor { records().adapter?.itemCount == 0 }
    }
}

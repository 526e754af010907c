/*
 * Hands out one persistence controller per data model class, building each lazily from the
 * Wizard's database DAOs and, for a few managers, its network services or context. Callers reach a
 * controller through one of the two get operators, by class or by model instance; each dispatches
 * on type to a private lazy getter or a public manager property. Every controller is cached in its
 * own AtomicReference, so repeated lookups return the same object for the life of this DAL. The
 * class is a process-wide singleton: initialize must run once with a Wizard before instance or
 * getInstance is read, or those throw.
 */
package com.dorsafen.goalswizard.wizard

import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter
import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEvent
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import com.dorsafen.goalswizard.wizard.database.models.Chart
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.GoalSettings
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.LifeVision
import com.dorsafen.goalswizard.wizard.database.models.LimitedOffer
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer
import com.dorsafen.goalswizard.wizard.database.models.Reminder
import com.dorsafen.goalswizard.wizard.database.models.SWFriend
import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.SWListItem
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.SortingInfo
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.database.models.TaskType
import com.dorsafen.goalswizard.wizard.database.models.Unit
import com.dorsafen.goalswizard.wizard.database.models.UnitType
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart

import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.KClass

/**
 * The private constructor keeps creation inside initialize. The Wizard is stored and read only
 * when a controller is first requested, so its database, network and context must be usable by
 * that first lookup, not when the DAL is constructed.
 */
internal class DAL private constructor(private val wizard: Wizard) {
    /**
     * Each reference starts null and is filled once by its getter. No code here resets a field, so
     * a controller, once built, lives as long as this DAL.
     */
    private val accountManagerRef = AtomicReference<AccountManager>()
    private val goalManager = AtomicReference<NetworkObjectController<Goal>>()
    private val goalTypeManager = AtomicReference<NetworkObjectController<GoalType>>()
    /**
     * getChartManager hands this out typed as ObjectController, and builds it with
     * SyncAdapter.Type.LifeChart rather than a type named after Chart.
     */
    private val chartManager = AtomicReference<NetworkObjectController<Chart>>()
    private val lifeVisionManager = AtomicReference<NetworkObjectController<LifeVision>>()
    /**
     * UnitType, LimitedOffer and CalendarEvent are built from their DAO alone, without the
     * networkOperationDao and SyncAdapter type that the NetworkObjectController entries receive.
     */
    private val unitTypeManager = AtomicReference<ObjectController<UnitType>>()
    /**
     * Declared with the wider ObjectController type, but getUnitManager stores a
     * NetworkObjectController built with SyncAdapter.Type.Units, so reads through this field see
     * only the base type.
     */
    private val unitManager = AtomicReference<ObjectController<Unit>>()
    private val taskTypeManager = AtomicReference<NetworkObjectController<TaskType>>()
    private val taskManager = AtomicReference<NetworkObjectController<Task>>()
    private val subTaskManager = AtomicReference<NetworkObjectController<SubTasks>>()
    private val taskOccurrenceManager = AtomicReference<NetworkObjectController<TaskOccurrence>>()
    private val diaryManager = AtomicReference<NetworkObjectController<Diary>>()
    private val noteManager = AtomicReference<NetworkObjectController<Note>>()
    private val noteTypeManager = AtomicReference<NetworkObjectController<NoteType>>()
    private val tagManager = AtomicReference<NetworkObjectController<Tag>>()
    private val goalProgressManager = AtomicReference<NetworkObjectController<GoalProgress>>()
    private val questionAnswerManager = AtomicReference<NetworkObjectController<QuestionAnswer>>()
    private val settingsManager = AtomicReference<NetworkObjectController<Settings>>()
    /**
     * Collaborators use a dedicated manager that also gets the collaborator network service; it is
     * exposed through the public collaboratorManager property.
     */
    private val collaboratorManagerRef = AtomicReference<CollaboratorManager>()
    private val shareObjectManager = AtomicReference<NetworkObjectController<ShareObject>>()
    /**
     * FileManager gets the file DAO and the networkOperationDao, but no SyncAdapter type.
     */
    private val fileManager = AtomicReference<FileManager>()
    /**
     * Daily tips come only from the network service; no DAO is involved, and the get operators
     * never return this manager.
     */
    private val dailyTipsManagerRef = AtomicReference<DailyTipsManager>()
    /**
     * The reminder manager is the only one built with the Wizard's context.
     */
    private val reminderManagerRef = AtomicReference<ReminderManager>()
    private val goalSettingsManager = AtomicReference<NetworkObjectController<GoalSettings>>()
    private val limitedOfferManager = AtomicReference<ObjectController<LimitedOffer>>()
    private val sortingInfoManager = AtomicReference<NetworkObjectController<SortingInfo>>()
    private val listManager = AtomicReference<NetworkObjectController<SWList>>()
    private val listItemManager = AtomicReference<NetworkObjectController<SWListItem>>()
    private val emotionsMeter = AtomicReference<NetworkObjectController<EmotionsMeter>>()
    private val newLifeChart = AtomicReference<NetworkObjectController<NewLifeChart>>()
    /**
     * Friends use the friend DAO and friend network service, without the networkOperationDao.
     */
    private val friendManagerRef = AtomicReference<FriendManager>()
    private val calendarEventManager = AtomicReference<ObjectController<CalendarEvent>>()

    /**
     * Reachable only through this property; neither get operator maps a model class to the account
     * manager. It combines the account network service with the whole database.
     */
    val accountManager: AccountManager get() {
        // Check-then-CAS: two threads that both see null may each construct an AccountManager, but
        // compareAndSet stores only the first. The loser's object is dropped, so any side effect
        // of the constructor can run twice.
        if (accountManagerRef.get() == null)
            accountManagerRef.compareAndSet(
                null,
                AccountManager(wizard.wizardNetwork.accountService, wizard.wizardDatabase)
            )
        // Reads the reference again instead of returning a local value, so every racing caller
        // gets the instance that won the compareAndSet.
        return accountManagerRef.get()
    }



    /**
     * Every NetworkObjectController getter below follows this shape: the entity's own DAO, the
     * shared networkOperationDao, and the SyncAdapter.Type for that entity, created on first call
     * with the same race rule as accountManager.
     */
    private fun getGoalManager(): NetworkObjectController<Goal> {
        if (goalManager.get() == null)
            goalManager.compareAndSet(
                null,
                NetworkObjectController<Goal>(
                    wizard.wizardDatabase.goalDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.Goal
                )
            )
        return goalManager.get()
    }

    private fun getGoalTypeManager(): NetworkObjectController<GoalType> {
        if (goalTypeManager.get() == null)
            goalTypeManager.compareAndSet(
                null,
                NetworkObjectController<GoalType>(
                    wizard.wizardDatabase.goalTypeDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.GoalType
                )
            )
        return goalTypeManager.get()
    }

    /**
     * Returns the base ObjectController type, though the stored object is a
     * NetworkObjectController tied to SyncAdapter.Type.LifeChart.
     */
    private fun getChartManager(): ObjectController<Chart> {
        if (chartManager.get() == null)
            chartManager.compareAndSet(
                null,
                NetworkObjectController<Chart>(
                    wizard.wizardDatabase.chartDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.LifeChart
                )
            )
        return chartManager.get()
    }

    private fun getLifeVisionManager(): NetworkObjectController<LifeVision> {
        if (lifeVisionManager.get() == null)
            lifeVisionManager.compareAndSet(
                null,
                NetworkObjectController<LifeVision>(
                    wizard.wizardDatabase.lifeVisionDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.LifeVision
                )
            )
        return lifeVisionManager.get()
    }

    /**
     * Plain ObjectController: only the unit type DAO is passed, so no network operation DAO or
     * sync type is attached.
     */
    private fun getUnitTypeManager(): ObjectController<UnitType> {
        if (unitTypeManager.get() == null)
            unitTypeManager.compareAndSet(
                null,
                ObjectController<UnitType>(wizard.wizardDatabase.unitTypeDao())
            )
        return unitTypeManager.get()
    }

    /**
     * The declared return type is ObjectController, but the stored controller is network-backed
     * with SyncAdapter.Type.Units.
     */
    private fun getUnitManager(): ObjectController<Unit> {
        if (unitManager.get() == null)
            unitManager.compareAndSet(
                null,
                NetworkObjectController<Unit>(
                    wizard.wizardDatabase.unitDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.Units
                )
            )
        return unitManager.get()
    }

    private fun getTaskTypeManager(): NetworkObjectController<TaskType> {
        if (taskTypeManager.get() == null)
            taskTypeManager.compareAndSet(
                null,
                NetworkObjectController<TaskType>(
                    wizard.wizardDatabase.taskTypeDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.TaskType
                )
            )
        return taskTypeManager.get()
    }

    private fun getTaskManager(): NetworkObjectController<Task> {
        if (taskManager.get() == null)
            taskManager.compareAndSet(
                null,
                NetworkObjectController<Task>(
                    wizard.wizardDatabase.taskDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.Task
                )
            )
        return taskManager.get()
    }

    private fun getSubTasksManager(): NetworkObjectController<SubTasks> {
        if (subTaskManager.get() == null)
            subTaskManager.compareAndSet(
                null,
                NetworkObjectController<SubTasks>(
                    wizard.wizardDatabase.subTasksDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.SubTasks
                )
            )
        return subTaskManager.get()
    }


    private fun getTaskOccurrenceManager(): NetworkObjectController<TaskOccurrence> {
        if (taskOccurrenceManager.get() == null)
            taskOccurrenceManager.compareAndSet(
                null,
                NetworkObjectController<TaskOccurrence>(
                    wizard.wizardDatabase.taskOccurrenceDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.TaskOccurrence
                )
            )
        return taskOccurrenceManager.get()
    }

    private fun getDiaryManager(): NetworkObjectController<Diary> {
        if (diaryManager.get() == null)
            diaryManager.compareAndSet(
                null,
                NetworkObjectController<Diary>(
                    wizard.wizardDatabase.diaryDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.Diary
                )
            )
        return diaryManager.get()
    }

    private fun getNoteManager(): NetworkObjectController<Note> {
        if (noteManager.get() == null)
            noteManager.compareAndSet(
                null,
                NetworkObjectController<Note>(
                    wizard.wizardDatabase.noteDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.Note
                )
            )
        return noteManager.get()
    }


    private fun getNoteTypeManager(): NetworkObjectController<NoteType> {
        if (noteTypeManager.get() == null)
            noteTypeManager.compareAndSet(
                null,
                NetworkObjectController<NoteType>(
                    wizard.wizardDatabase.noteTypeDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.NoteType
                )
            )
        return noteTypeManager.get()
    }

    private fun getTagManager(): NetworkObjectController<Tag> {
        if (tagManager.get() == null)
            tagManager.compareAndSet(
                null,
                NetworkObjectController<Tag>(
                    wizard.wizardDatabase.tagDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.Tag
                )
            )
        return tagManager.get()
    }

    private fun getSortingInfoManager(): NetworkObjectController<SortingInfo> {
        if (sortingInfoManager.get() == null)
            sortingInfoManager.compareAndSet(
                null,
                NetworkObjectController<SortingInfo>(
                    wizard.wizardDatabase.sortingInfoDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.SortingInfo
                )
            )
        return sortingInfoManager.get()
    }

    private fun getGoalProgressManager(): NetworkObjectController<GoalProgress> {
        if (goalProgressManager.get() == null)
            goalProgressManager.compareAndSet(
                null,
                NetworkObjectController<GoalProgress>(
                    wizard.wizardDatabase.goalProgressDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.GoalProgress
                )
            )
        return goalProgressManager.get()
    }

    /**
     * QuestionAnswer records are paired with SyncAdapter.Type.Question.
     */
    private fun getQuestionAnswerManager(): NetworkObjectController<QuestionAnswer> {
        if (questionAnswerManager.get() == null)
            questionAnswerManager.compareAndSet(
                null,
                NetworkObjectController<QuestionAnswer>(
                    wizard.wizardDatabase.questionAnswerDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.Question
                )
            )
        return questionAnswerManager.get()
    }

    private fun getSettingsManager(): NetworkObjectController<Settings> {
        if (settingsManager.get() == null)
            settingsManager.compareAndSet(
                null,
                NetworkObjectController<Settings>(
                    wizard.wizardDatabase.settingsDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.Settings
                )
            )
        return settingsManager.get()
    }

    /**
     * Public, and also returned by both get operators for Collaborator. Built on first read from
     * the collaborator DAO, the networkOperationDao and the collaborator network service.
     */
    val collaboratorManager: CollaboratorManager get() {
        if (collaboratorManagerRef.get() == null)
            collaboratorManagerRef.compareAndSet(
                null,
                CollaboratorManager(
                    wizard.wizardDatabase.collaboratorDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    wizard.wizardNetwork.collaboratorService
                )
            )
        return collaboratorManagerRef.get()
    }

    /**
     * Public, and also returned by both get operators for SWFriend. Needs both the friend DAO and
     * the friend network service at first read.
     */
    val friendManager: FriendManager get() {
        if (friendManagerRef.get() == null)
            friendManagerRef.compareAndSet(
                null,
                FriendManager(
                    wizard.wizardDatabase.friendDao(),
                    wizard.wizardNetwork.friendService
                )
            )
        return friendManagerRef.get()
    }

    private fun getShareObjectManager(): NetworkObjectController<ShareObject> {
        if (shareObjectManager.get() == null)
            shareObjectManager.compareAndSet(
                null,
                NetworkObjectController<ShareObject>(
                    wizard.wizardDatabase.shareObjectDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.ShareObject
                )
            )
        return shareObjectManager.get()
    }

    /**
     * Returned by the get operators for File. The manager type is FileManager rather than a
     * generic controller.
     */
    private fun getFileManager(): FileManager {
        if (fileManager.get() == null)
            fileManager.compareAndSet(
                null,
                FileManager(
                    wizard.wizardDatabase.fileDao(),
                    wizard.wizardDatabase.networkOperationDao()
                )
            )
        return fileManager.get()
    }

    /**
     * Public only; no model class maps to it in either get operator. It depends solely on
     * wizard.wizardNetwork.
     */
    val dailyTipsManager: DailyTipsManager get() {
        if (dailyTipsManagerRef.get() == null)
            dailyTipsManagerRef.compareAndSet(
                null,
                DailyTipsManager(
                    wizard.wizardNetwork.dailyTipsService
                )
            )
        return dailyTipsManagerRef.get()
    }

    /**
     * Returned by the get operators for Reminder. Reading it forces wizard.context to be
     * available.
     */
    val reminderManager: ReminderManager get() {
        if (reminderManagerRef.get() == null)
            reminderManagerRef.compareAndSet(
                null,
                ReminderManager(wizard.context, wizard.wizardDatabase.reminderDao())
            )
        return reminderManagerRef.get()
    }

    private fun getGoalSettingsManager(): NetworkObjectController<GoalSettings> {
        if (goalSettingsManager.get() == null)
            goalSettingsManager.compareAndSet(
                null,
                NetworkObjectController<GoalSettings>(
                    wizard.wizardDatabase.goalSettingsDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.GoalSettings
                )
            )
        return goalSettingsManager.get()
    }

    /**
     * LimitedOffer gets a DAO-only ObjectController, like UnitType and CalendarEvent.
     */
    private fun getLimitedOfferManager(): ObjectController<LimitedOffer> {
        if (limitedOfferManager.get() == null)
            limitedOfferManager.compareAndSet(
                null,
                ObjectController<LimitedOffer>(
                    wizard.wizardDatabase.limitedOfferDao()
                )
            )
        return limitedOfferManager.get()
    }

    private fun getListManager(): NetworkObjectController<SWList> {
        if (listManager.get() == null)
            listManager.compareAndSet(
                null,
                NetworkObjectController<SWList>(
                    wizard.wizardDatabase.listDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.List
                )
            )
        return listManager.get()
    }

    private fun getListItemManager(): NetworkObjectController<SWListItem> {
        if (listItemManager.get() == null)
            listItemManager.compareAndSet(
                null,
                NetworkObjectController<SWListItem>(
                    wizard.wizardDatabase.listItemDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.ListItem
                )
            )
        return listItemManager.get()
    }

    private fun getEmotionsMeter(): NetworkObjectController<EmotionsMeter> {
        if (emotionsMeter.get() == null)
            emotionsMeter.compareAndSet(
                null,
                NetworkObjectController<EmotionsMeter>(
                    wizard.wizardDatabase.emotionsMeterDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.EmotionsMeter
                )
            )
        return emotionsMeter.get()
    }

    private fun getNewLifeChart(): NetworkObjectController<NewLifeChart> {
        if (newLifeChart.get() == null)
            newLifeChart.compareAndSet(
                null,
                NetworkObjectController<NewLifeChart>(
                    wizard.wizardDatabase.newLifeChartDao(),
                    wizard.wizardDatabase.networkOperationDao(),
                    SyncAdapter.Type.NewLifeChart
                )
            )
        return newLifeChart.get()
    }

    /**
     * Returns the cached CalendarEvent controller, a plain ObjectController built from the
     * calendar event DAO alone.
     */
    private fun getCalendarEventDao(): ObjectController<CalendarEvent> {
        if (calendarEventManager.get() == null)
            calendarEventManager.compareAndSet(
                null,
                ObjectController(
                wizard.wizardDatabase.calendarEventDao())
            )
        return calendarEventManager.get()
    }

    /**
     * Looks up by exact KClass equality, so a subclass's KClass or any model not listed throws
     * Exception("Invalid Object Type"). For example, get(Goal::class) creates the goal controller
     * on its first call and returns that same object on later calls.
     */
    @Throws(Exception::class)
    @Suppress("UNCHECKED_CAST")
    operator fun <T : DataModel> get(kClass: KClass<T>): ObjectController<T> {
        // Each cast to ObjectController<T> checks only the runtime class. T is erased, so the
        // correct pairing of class and controller in each branch is what keeps the result's type
        // argument right.
        return when {
            kClass == Goal::class -> getGoalManager() as ObjectController<T>
            kClass == GoalType::class -> getGoalTypeManager() as ObjectController<T>
            kClass == Chart::class -> getChartManager() as ObjectController<T>
            kClass == LifeVision::class -> getLifeVisionManager() as ObjectController<T>
            kClass == UnitType::class -> getUnitTypeManager() as ObjectController<T>
            kClass == Unit::class -> getUnitManager() as ObjectController<T>
            kClass == TaskType::class -> getTaskTypeManager() as ObjectController<T>
            kClass == Task::class -> getTaskManager() as ObjectController<T>
            kClass == SubTasks::class -> getSubTasksManager() as ObjectController<T>
            kClass == TaskOccurrence::class -> getTaskOccurrenceManager() as ObjectController<T>
            kClass == Diary::class -> getDiaryManager() as ObjectController<T>
            kClass == Note::class -> getNoteManager() as ObjectController<T>
            kClass == NoteType::class -> getNoteTypeManager() as ObjectController<T>
            kClass == Tag::class -> getTagManager() as ObjectController<T>
            kClass == GoalProgress::class -> getGoalProgressManager() as ObjectController<T>
            kClass == QuestionAnswer::class -> getQuestionAnswerManager() as ObjectController<T>
            kClass == Settings::class -> getSettingsManager() as ObjectController<T>
            // Collaborator, File, Reminder and SWFriend map to dedicated managers rather than a
            // generic controller. If one of them were not an ObjectController at runtime, the cast
            // would throw ClassCastException.
            kClass == Collaborator::class -> collaboratorManager as ObjectController<T>
            kClass == ShareObject::class -> getShareObjectManager() as ObjectController<T>
            kClass == File::class -> getFileManager() as ObjectController<T>
            kClass == Reminder::class -> reminderManager as ObjectController<T>
            kClass == GoalSettings::class -> getGoalSettingsManager() as ObjectController<T>
            kClass == LimitedOffer::class -> getLimitedOfferManager() as ObjectController<T>
            kClass == SortingInfo::class -> getSortingInfoManager() as ObjectController<T>
            kClass == SWList::class -> getListManager() as ObjectController<T>
            kClass == SWListItem::class -> getListItemManager() as ObjectController<T>
            kClass == EmotionsMeter::class -> getEmotionsMeter() as ObjectController<T>
            kClass == NewLifeChart::class -> getNewLifeChart() as ObjectController<T>
            kClass == SWFriend::class -> friendManager as ObjectController<T>
            kClass == CalendarEvent::class -> getCalendarEventDao() as ObjectController<T>
            else -> throw Exception("Invalid Object Type")
        }
    }

    /**
     * Dispatches on the runtime type of a model instance of type T. The result matches the KClass
     * overload for the same model, and unlisted types throw the same Exception.
     */
    @Throws(Exception::class)
    @Suppress("UNCHECKED_CAST")
    operator fun <T : DataModel> get(kClass: T): ObjectController<T> {
        // The is checks run top to bottom, so an object that matches more than one branch gets the
        // controller of the first one. Reordering branches can change results for model types
        // related by inheritance.
        return when (kClass) {
            is Goal -> getGoalManager() as ObjectController<T>
            is GoalType -> getGoalTypeManager() as ObjectController<T>
            is Chart -> getChartManager() as ObjectController<T>
            is LifeVision -> getLifeVisionManager() as ObjectController<T>
            is UnitType -> getUnitTypeManager() as ObjectController<T>
            is Unit -> getUnitManager() as ObjectController<T>
            is TaskType -> getTaskTypeManager() as ObjectController<T>
            is Task -> getTaskManager() as ObjectController<T>
            is SubTasks -> getSubTasksManager() as ObjectController<T>
            is TaskOccurrence -> getTaskOccurrenceManager() as ObjectController<T>
            is Diary -> getDiaryManager() as ObjectController<T>
            is Note -> getNoteManager() as ObjectController<T>
            is NoteType -> getNoteTypeManager() as ObjectController<T>
            is Tag -> getTagManager() as ObjectController<T>
            is GoalProgress -> getGoalProgressManager() as ObjectController<T>
            is QuestionAnswer -> getQuestionAnswerManager() as ObjectController<T>
            is Settings -> getSettingsManager() as ObjectController<T>
            is Collaborator -> collaboratorManager as ObjectController<T>
            is ShareObject -> getShareObjectManager() as ObjectController<T>
            is File -> getFileManager() as ObjectController<T>
            is Reminder -> reminderManager as ObjectController<T>
            is GoalSettings -> getGoalSettingsManager() as ObjectController<T>
            is LimitedOffer -> getLimitedOfferManager() as ObjectController<T>
            is SortingInfo -> getSortingInfoManager() as ObjectController<T>
            is SWList -> getListManager() as ObjectController<T>
            is SWListItem -> getListItemManager() as ObjectController<T>
            is EmotionsMeter -> getEmotionsMeter() as ObjectController<T>
            is NewLifeChart -> getNewLifeChart() as ObjectController<T>
            is SWFriend -> friendManager as ObjectController<T>
            is CalendarEvent -> getCalendarEventDao() as ObjectController<T>
            else -> throw Exception("Invalid Object Type")
        }
    }

    /**
     * Holds the single DAL for the process. initialize creates it; instance and getInstance only
     * read it.
     */
    companion object {

        /**
         * Volatile, so a DAL published by initialize on one thread is fully visible to other
         * threads that read it without taking the lock.
         */
        @Volatile
        private var INSTANCE: DAL? = null

        /**
         * JvmName renames this method to getInstanceOf on the JVM, because the instance property
         * already compiles to a getInstance() method and the two would clash. Both return the same
         * object, and both throw if initialize has not run.
         */
        @JvmName("getInstanceOf")
        fun getInstance(): DAL = instance

        /**
         * The first call wins. Later calls return the existing DAL and ignore their Wizard
         * argument, even if it is a different Wizard.
         */
        fun initialize(wizard: Wizard): DAL {
            // Double-checked locking: the unlocked check skips synchronization once INSTANCE is
            // set. The second check inside the lock stops two racing first callers from each
            // building a DAL.
            if (INSTANCE == null)
                synchronized(this) {
                    if (INSTANCE == null)
                        INSTANCE = DAL(wizard)
                }
            // Non-null at this point because either this call or an earlier one assigned it, and
            // nothing here clears INSTANCE.
            return INSTANCE as DAL
        }

        /**
         * Never creates a DAL. It only returns the one made by initialize, and throws otherwise.
         */
        val instance: DAL
            @Throws(Exception::class)
            get() {
                // The unlocked check returns quickly once INSTANCE is set. If initialize is
                // running on another thread, this lock waits for it, and the recheck then sees the
                // new instance.
                if (INSTANCE == null)
                    synchronized(this) {
                        if (INSTANCE == null)
                            // Reached only when no initialize call has completed. The
                            // WizardException propagates to the caller of instance or getInstance.
                            throw WizardException(-1, "")
                    }
                // Safe to cast only because the branch above either threw or confirmed that
                // INSTANCE was set.
                return INSTANCE as DAL
            }
    }


}

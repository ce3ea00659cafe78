/*
 * Exposes one Room database and one DAO per data area to the singleton graph.
 * PumatracDatabase.create builds the database once from the application context. Each DAO provider
 * takes that same instance and returns its matching accessor, so all DAOs work against one
 * database. Every DAO binding is itself @Singleton, so repeated injections of a DAO type get the
 * same object.
 */
package com.zalnezo.di

import android.content.Context
import com.zalnezo.data.achievements.local.AchievementsDao
import com.zalnezo.data.calendar.local.CalendarDao
import com.zalnezo.data.challenges.local.ChallengesDao
import com.zalnezo.data.challenges.local.ChallengesProgressDao
import com.zalnezo.data.contentcards.local.ContentBlocksDao
import com.zalnezo.data.contentcards.local.ContentBlocksLeaderboardDao
import com.zalnezo.data.contentcards.local.ContentCardDao
import com.zalnezo.data.dailytip.DailyTipDao
import com.zalnezo.data.database.PumatracDatabase
import com.zalnezo.data.events.local.EventDao
import com.zalnezo.data.goals.local.GoalDao
import com.zalnezo.data.interests.local.InterestDao
import com.zalnezo.data.music.local.RecentMusicDao
import com.zalnezo.data.opportunities.local.OpportunitiesDao
import com.zalnezo.data.run.heartrate.HeartBeatDao
import com.zalnezo.data.run.position.PositionDao
import com.zalnezo.data.user.local.UserDao
import com.zalnezo.data.workoutfeedback.local.WorkoutRatingDao
import com.zalnezo.data.workouts.completed.local.CompletedCueDao
import com.zalnezo.data.workouts.completed.local.CompletedExerciseDao
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutDao
import com.zalnezo.data.workouts.local.CueDao
import com.zalnezo.data.workouts.local.ExerciseDao
import com.zalnezo.data.workouts.local.WorkoutDao
import com.zalnezo.data.workouts.local.WorkoutSectionDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * To add a DAO, add a provider here that takes PumatracDatabase and returns its accessor; that
 * accessor must exist on the database class. Dagger matches bindings by return type, not method
 * name. Two providers returning the same DAO type therefore fail the build as a duplicate binding,
 * while names such as provideMusicDao for RecentMusicDao have no effect on injection.
 */
@Module
@InstallIn(SingletonComponent::class)
class RoomModule {

    //MARK: Providers
    //MARK: -> Database
    @Singleton
    @Provides
    fun providePumatracDatabase(@ApplicationContext context: Context): PumatracDatabase = PumatracDatabase.create(context)


    //MARK: -> Interface
    // User
    @Singleton
    @Provides
    fun provideUserDao(database: PumatracDatabase): UserDao = database.userDao()

    // Interest
    @Singleton
    @Provides
    fun provideInterestDao(database: PumatracDatabase): InterestDao = database.interestDao()

    // Goal
    @Singleton
    @Provides
    fun provideGoalDao(database: PumatracDatabase): GoalDao = database.goalDao()

    // Opportunities
    @Singleton
    @Provides
    fun provideOpportunitiesDao(database: PumatracDatabase): OpportunitiesDao = database.opportunitiesDao()

    // Calendar
    @Singleton
    @Provides
    fun provideCalendarDao(database: PumatracDatabase): CalendarDao = database.calendarDao()

    // Event
    @Singleton
    @Provides
    fun provideEventDao(database: PumatracDatabase): EventDao = database.eventDao()

    // Workout
    @Singleton
    @Provides
    fun provideWorkoutDao(database: PumatracDatabase): WorkoutDao = database.workoutDao()

    // WorkoutSection
    @Singleton
    @Provides
    fun provideWorkoutSectionDao(database: PumatracDatabase): WorkoutSectionDao = database.workoutSectionDao()

    // Exercise
    @Singleton
    @Provides
    fun provideExerciseDao(database: PumatracDatabase): ExerciseDao = database.exerciseDao()

    // Cue
    @Singleton
    @Provides
    fun provideCueDao(database: PumatracDatabase): CueDao = database.cueDao()

    // Completed workout
    @Singleton
    @Provides
    fun provideCompletedWorkoutDao(database: PumatracDatabase): CompletedWorkoutDao = database.completedWorkoutDao()

    // Completed workout exercise
    @Singleton
    @Provides
    fun provideCompletedExerciseDao(database: PumatracDatabase): CompletedExerciseDao = database.completedExerciseDao()

    // Completed workout cue
    @Singleton
    @Provides
    fun provideCompletedCuesDao(database: PumatracDatabase): CompletedCueDao = database.completedCuesDao()

    // Position
    @Singleton
    @Provides
    fun providePositionDao(database: PumatracDatabase): PositionDao = database.positionDao()

    //Music
    @Singleton
    @Provides
    fun provideMusicDao(database: PumatracDatabase): RecentMusicDao = database.recentMusicDao()

    //DailyTip
    @Singleton
    @Provides
    fun provideDailyTipDao(database: PumatracDatabase): DailyTipDao = database.dailyTipDao()

    //ContentCard
    @Singleton
    @Provides
    fun provideContentCardDao(database: PumatracDatabase): ContentCardDao = database.contentCardDao()

    //ContentCardBlocks
    @Singleton
    @Provides
    fun provideContentCardBlockDao(database: PumatracDatabase): ContentBlocksDao = database.contentCardBlocksDao()

    //ContentBlocksLeaderboard
    @Singleton
    @Provides
    fun provideContentCardBlockLeaderboardDao(database: PumatracDatabase): ContentBlocksLeaderboardDao = database.contentCardBlocksLeaderboardDao()

    // HeartBeat
    @Singleton
    @Provides
    fun provideHeartRateDao(database: PumatracDatabase): HeartBeatDao = database.heartRateDao()

    // FeedBack
    @Singleton
    @Provides
    fun provideWorkoutRatingDao(database: PumatracDatabase): WorkoutRatingDao = database.workoutRatingDao()

    // Challenges
    @Singleton
    @Provides
    fun provideChallengeDao(database: PumatracDatabase): ChallengesDao = database.challengeDao()

    // Challenge Progress
    @Singleton
    @Provides
    fun provideChallengeProgressDao(database: PumatracDatabase): ChallengesProgressDao = database.challengeProgressDao()

    // Achievements
    @Singleton
    @Provides
    fun provideAchievementsDao(database: PumatracDatabase): AchievementsDao = database.achievementDao()
}

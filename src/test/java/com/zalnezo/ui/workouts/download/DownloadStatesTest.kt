/*
 * Checks WorkoutDownloadDataProvider against one fixed workout with a single exercise.
 * getAllDownloads lists the media to fetch. The three state checks are driven by writing
 * placeholder files into workoutVideoDirectory, which is emptied before each test. A streamed
 * workout lists no downloads, so every state check passes for it. A separate test parses a Cue
 * from JSON with Moshi.
 */
package com.zalnezo.ui.workouts.download

import com.squareup.moshi.Moshi
import com.zalnezo.data.download.DownloadType
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.data.workouts.models.SectionType
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.data.workouts.models.WorkoutSection
import com.zalnezo.utils.extensions.workoutVideoDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The download states a workout's overview rests on: which media a workout needs, which are mandatory, what is on the device. */
@RunWith(RobolectricTestRunner::class)
class DownloadStatesTest {

    private val provider = WorkoutDownloadDataProvider()

    @Before
    fun noMediaOnTheDevice() {
        // The directory outlives a single test, so it is cleared before each one.
        workoutVideoDirectory.deleteRecursively()
    }

    /**
     * One exercise with an image, a video, a spoken title, a spoken duration and one cue, and no
     * audio or preview URL, gives exactly five downloads.
     */
    private fun workout(streaming: Boolean = false) = WorkoutDomainModel(OpportunityDomainModel(id = "w1"), streaming = streaming, sections = listOf(
        WorkoutSection("s1", 0, SectionType.values().first(), "Circuit", 60L, exercises = listOf(Exercise(
            id = "e1", order = 0, kind = ExerciseType.TIME, templateId = "t1", title = "Squats", subtitle = null, description = null,
            scorePerUnit = 1, amount = 60, countdown = true, imageUrl = "http://h/media/squats.png", videoUrl = "http://h/media/squats.mp4",
            audioUrl = null, previewVideoUrl = null, pauseImageUrl = null, spokenTitleUrl = "http://h/media/squats-title.wav",
            spokenDuration = "http://h/media/sixty.wav", loopVideo = true, calories = 5,
            cues = listOf(Cue("c1", 0, "http://h/media/halfway.wav")))))))

    /**
     * Writes a one-character file under each matching download's fileName; only the file's
     * presence is relied on below.
     */
    private fun store(vararg types: DownloadType) = provider.getAllDownloads(workout()).filter { it.downloadType in types }.forEach {
        workoutVideoDirectory.mkdirs()
        File(workoutVideoDirectory, it.fileName!!).writeText("x")
    }

    @Test
    fun everyMediaOfTheWorkoutIsDownloadedWithItsType() {
        // The order asserted is the order getAllDownloads returns: spoken title, video, image,
        // spoken duration, cues.
        assertEquals(listOf(DownloadType.SPOKEN_TITLE, DownloadType.VIDEO, DownloadType.IMAGE, DownloadType.SPOKEN_DURATION, DownloadType.CUES),
            provider.getAllDownloads(workout()).map { it.downloadType })
        assertTrue(provider.getAllDownloads(workout(streaming = true)).isEmpty())
    }

    @Test
    fun onlyVideosAreMandatoryAndSpokenDurationsAreOptional() {
        val w = workout()
        // With no files, a download is needed and the mandatory media are missing.
        assertTrue(provider.isDownloadRequired(w))
        assertFalse(provider.isMandatoryDownloaded(w))
        store(DownloadType.VIDEO)
        // The video alone makes the mandatory part complete, while the optional part is still
        // missing.
        assertTrue(provider.isMandatoryDownloaded(w))
        assertFalse(provider.isNotMandatoryDownloaded(w))
        store(DownloadType.IMAGE, DownloadType.SPOKEN_TITLE, DownloadType.CUES)
        // Without its spoken duration the workout can start, yet a download would still fetch it.
        assertTrue(provider.isNotMandatoryDownloaded(w))
        assertTrue(provider.isDownloadRequired(w))
        store(DownloadType.SPOKEN_DURATION)
        assertFalse(provider.isDownloadRequired(w))
    }

    @Test
    fun aCueServedWithoutItsOptionalFieldsIsParsed() {
        // The JSON has only id, order and audioUrl, so equality with the three-argument
        // constructor shows the absent fields take the same defaults.
        val cue = Moshi.Builder().build().adapter(Cue::class.java).fromJson("""{"id":"c1","order":0,"audioUrl":"http://h/media/halfway.wav"}""")
        assertEquals(Cue("c1", 0, "http://h/media/halfway.wav"), cue)
    }

    @Test
    fun aStreamedWorkoutNeedsNoFiles() {
        val w = workout(streaming = true)
        // With an empty download list there is nothing to be missing, so both checks are true.
        assertTrue(provider.isMandatoryDownloaded(w))
        assertTrue(provider.isNotMandatoryDownloaded(w))
    }
}

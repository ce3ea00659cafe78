/*
 * Turns link strings or VIEW intents into in-app navigation. Each public handleDeepLink overload
 * parses the link and checks its host and scheme with isDeepLinkUri. handleDeepLinkUri then takes
 * the first DeepLinkType from availableTypes whose identifier appears as a path segment, extracts
 * the segments after it with handleData, and lets that type build its target intent. Every type
 * except FeedDeepLink first requires the base foreground check, then launches through
 * startDeepLink, which either starts the intent alone or builds a parent back stack and finishes
 * the calling activity. A true result means a type accepted the link and started navigation.
 */
package com.zalnezo.utils.messaging

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalnezo.data.feed.Feed
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.user.model.User
import com.zalnezo.shared.R
import com.zalnezo.ui.feed.detail.FeedsDetailActivity
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.profile.pages.ProfilePageType
import com.zalnezo.ui.profile.types.ProfileActivity
import com.zalnezo.ui.signup.SignUpActivity
import com.zalnezo.ui.signup.SignUpType
import com.zalnezo.upgrade.clearTop
import com.zalnezo.upgrade.newTask
import com.zalnezo.utils.extensions.isAppInForeground
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent

/**
 * Handles deeplinks throughout the app
 */
@Suppress("ComplexMethod")
object DeepLinkHandler {

    /**
     * Handle deeplinks in onCreate for app startup
     *
     * @return True if deeplink was handled
     */
    fun handleDeepLink(activity: Activity?, deepLink: String, user: User?, analytics: Analytics?): Boolean {
        // Both receivers must be non-null. Because run is inline, the return true inside it
        // returns from handleDeepLink itself, so any failed check falls through to false.
        // inNewTask is fixed to false, so startDeepLink always takes the back-stack path here.
        activity?.run {
            user?.run {
                val uri = Uri.parse(deepLink)
                if (isDeepLinkUri(uri) && handleDeepLinkUri(activity, uri, false, analytics, user)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Handle deeplinks in onCreate for app startup
     *
     * @param inNewTask Do not clear existing task when starting deeplink
     *
     * @return True if deeplink was handled
     */
    fun handleDeepLink(context: Context?, link: String?, inNewTask: Boolean, analytics: Analytics?): Boolean {
        // This entry passes no user and lets the caller choose inNewTask. A null context or link
        // returns false before any parsing.
        context ?: return false
        link ?: return false

        val uri = Uri.parse(link)
        return isDeepLinkUri(uri) && handleDeepLinkUri(context, uri, inNewTask, analytics, null)
    }

    /**
     * A link is accepted in four shapes: either of two fixed hosts with any path, a third host
     * only when the path begins with "/share", or a custom scheme whose host begins with "share".
     * Anything else, including a null host, returns false, so handleDeepLinkUri is never reached.
     */
    private fun isDeepLinkUri(uri: Uri): Boolean {
        return uri.host == "pumatrac.puma.com" || uri.host == "share.pumatr.ac" ||
                (uri.host == "global.puma.com" && uri.path?.startsWith("/share") == true) ||
                (uri.scheme == "pumatrac" && uri.host?.startsWith("share") == true)
    }

    /**
     * Only the intent action is checked here; the data URI is validated later by isDeepLinkUri.
     */
    private fun isDeepLink(intent: Intent?): Boolean {
        return intent?.action == Intent.ACTION_VIEW
    }

    private fun handleDeepLinkUri(context: Context, uri: Uri, inNewTask: Boolean, analytics: Analytics?, user: User?): Boolean {
        // The first type in availableTypes() with any identifier found anywhere in the path wins.
        // The check is a case-insensitive match against whole path segments, so the array order
        // decides which type takes a path that holds more than one identifier.
        val deeplinkType = DeepLinkType.availableTypes().firstOrNull { type ->
            type.identifier.any { id ->
                uri.pathSegments.any { it.equals(id, true) }
            }
        }
        // handleData runs on the chosen type, so each type sees only the segments that follow its
        // own identifiers. If no type matches, the safe call yields null and the result is false.
        // For example, "/trainer/7" matches no earlier type, so it reaches TrainerDeepLink with
        // additional "7".
        return deeplinkType?.handleDeepLink(context, deeplinkType.handleData(uri), inNewTask, analytics, user) == true
    }

    /**
     * Handle deeplinks in onCreate for app startup
     *
     * @return True if deeplink was handled
     */
    fun handleDeepLink(activity: Activity?, user: User?, analytics: Analytics?): Boolean {
        // This overload needs a VIEW action and a non-null user. A missing data URI returns false
        // through the elvis, and the back-stack launch path is used.
        if (isDeepLink(activity?.intent) && user != null) {
            val uri = activity?.intent?.data ?: return false
            if (isDeepLinkUri(uri)) {
                if (handleDeepLinkUri(activity, uri, false, analytics, user)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Get the internal deeplink for home
     */
    fun homeDeepLink(): String = "https://share.pumatr.ac/home"

    /**
     * Base class for all deeplink types
     */
    abstract class DeepLinkType(vararg internal val identifier: String) {
        /**
         * availableTypes builds fresh instances on every call, so no type carries state from one
         * link to the next.
         */
        companion object {
            /**
             * Return an array of all available deeplink types
             *
             * @return Array of available deeplink types
             */
            fun availableTypes(): Array<DeepLinkType> {
                // Position is the tie-break between types. A path "/completedworkout/workout/5"
                // goes to CompletedWorkoutLink because it is listed before WorkoutDeepLink, so any
                // new type must be placed with this in mind.
                return arrayOf(
                    CompletedWorkoutLink(),
                    WorkoutDeepLink(),
                    GenericOpportunityDeeplink(),
                    EventDeepLink(),
                    TrainerDeepLink(),
                    FeedDeepLink(),
                    RunningDeepLink(),
                    ChallengeDeepLink(),
                    HomeDeepLink(),
                    ProfilingDeepLink()
                )
            }
        }

        /**
         * Handle the actual deeplink action and navigate to the correct screen
         *
         * @param context            Current screen context
         * @param additional         Data necessary for the deeplink to function
         * @param onActivityNewTask  Allow start in a new task
         *
         * @return Whether or not this type handles this deeplink
         */
        @Suppress("UNUSED_PARAMETER")
        open fun handleDeepLink(context: Context?, additional: String, onActivityNewTask: Boolean, analytics: Analytics?, user: User?): Boolean {
            // This is the shared gate for subclasses. It is true only when the context is non-null
            // and isAppInForeground reports true, and overrides call it first and return false
            // otherwise. Parameters other than context play no part here.
            return context?.isAppInForeground() == true
        }

        /**
         * Cleans up data from the deeplink and returns it in a string format
         *
         * @param data Deeplink data
         *
         * @return String representation of the deeplink data
         */
        open fun handleData(data: Uri): String {
            // Each identifier locates the first path segment equal to it, ignoring case, and
            // takes the segment after it. Identifiers that are not found, or that sit in the last
            // segment, are dropped. For FeedDeepLink, "/feed/123/comments/456" gives ["123",
            // "456"].
            val deepLinkElements = identifier.map { id ->
                data.pathSegments.indexOfFirst { it.equals(id, true) }
            }.map { value ->
                if (value > -1 && value + 1 < data.pathSegments.size) {
                    // The bounds check above guarantees this index exists, so a trailing
                    // identifier cannot overrun the list.
                    data.pathSegments.get(value + 1)
                } else null
            }.filter { it != null } as List<String>
            // Elements are joined with "::": ["123", "456"] becomes "123::456", and a single
            // element stays as is. No elements give an empty string, which CompletedWorkoutLink
            // treats as having no id. FeedDeepLink splits on the same separator, so changing it
            // affects both.
            return deepLinkElements.fold(
                    "",
                { acum, next ->
                    if (acum.isNotEmpty()) {
                        "$acum::$next"
                    } else {
                        next
                    }
                }).toString()
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK is always added, as Android requires when an activity is started
         * from a non-Activity context. With inNewTask the intent starts alone, with no synthetic
         * back stack, and the caller is left open.
         */
        internal open fun startDeepLink(context: Context?, deepLinkIntent: Intent, inNewTask: Boolean = false) {
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            if (inNewTask) {
                context?.startActivity(deepLinkIntent)
                return
            }

            context ?: return
            // The stack comes from the target's declared parent activities, so Back walks through
            // them rather than returning to whatever delivered the link.
            TaskStackBuilder.create(context).apply {
                // add all of the parents of the target activity to the stack,
                // followed by the target activity itself
                addNextIntentWithParentStack(deepLinkIntent)
                // trigger the creation of back stack and launch of the target activity
                startActivities()
            }
            // Once the new stack is launched, the calling activity is finished so it does not stay
            // beneath it. A non-Activity context has nothing to finish.
            if (context is Activity) {
                context.finish()
            }
        }
    }

    /**
     * Deeplink for navigating to the home page
     */
    class HomeDeepLink : DeepLinkType("home") {
        private val trackString = "home"

        override fun handleDeepLink(
            context: Context?,
            additional: String,
            onActivityNewTask: Boolean,
            analytics: Analytics?,
            user: User?
        ): Boolean {
            // After the gate passes, MainActivity opens with a HomePageDeepLink item. additional
            // is not read, so "/home/x" behaves like "/home".
            if (!super.handleDeepLink(context, additional, onActivityNewTask, analytics, null)) return false

            context ?: return false
            startDeepLink(
                context,
                MainActivity.deepLinkIntent(context, HomePageDeepLink()),
                onActivityNewTask
            )

            return true
        }
    }

    /**
     * Deeplink for navigating to the running page
     */
    class RunningDeepLink : DeepLinkType("running") {
        private val trackString = "running"

        override fun handleDeepLink(
            context: Context?,
            additional: String,
            onActivityNewTask: Boolean,
            analytics: Analytics?,
            user: User?
        ): Boolean {
            if (!super.handleDeepLink(context, additional, onActivityNewTask, analytics, null)) return false
            context ?: return false
            // This uses the same pattern as HomeDeepLink with a RunningPageDeeplink item, and
            // additional is likewise ignored.
            startDeepLink(context, MainActivity.deepLinkIntent(context, RunningPageDeeplink()), onActivityNewTask)
            return true
        }
    }

    /**
     * Deeplink for starting a workout
     */
    class WorkoutDeepLink : DeepLinkType("workouts", "workout") {
        private val trackString = "workout"

        override fun handleDeepLink(
            context: Context?,
            additional: String,
            onActivityNewTask: Boolean,
            analytics: Analytics?,
            user: User?
        ): Boolean {
            if (!super.handleDeepLink(context, additional, onActivityNewTask, analytics, null)) return false
            // These are loading labels for the opportunity screen. A null context leaves them
            // empty, but the check below then returns false before anything starts.
            val title = context?.getString(R.string.workout_invite_open_loading_title) ?: ""
            val subtitle = context?.getString(R.string.workout_invite_open_loading_subtitle) ?: ""
            // The extracted path value goes in as the first argument, for example "42" from
            // "/workout/42". The two following text fields are left empty and the type is fixed to
            // WORKOUT.
            val domainModel = OpportunityDomainModel(
                additional,
                title,
                subtitle,
                "",
                "",
                type = OpportunityType.WORKOUT
            )
            val builder = OpportunityActivity.build(domainModel)
            context ?: return false
            startDeepLink(context, builder.buildIntent(context), onActivityNewTask)
            return true
        }

        companion object {
            fun constructDeepLink(data: String): String {
                // This builds a "/workout/<data>" path on the first host isDeepLinkUri accepts.
                // For single-segment data, the link routes back to WorkoutDeepLink with data as
                // additional.
                return String.format("https://pumatrac.puma.com/%s/%s", "workout", data)
            }
        }
    }

    /**
     * Deeplink for starting a not strictly workout related opportunity
     */
    open class GenericOpportunityDeeplink(
        vararg type: String = arrayOf("opportunities", "opportunity")
    ) : DeepLinkType(*type) {
        private val trackString = "opportunity"

        override fun handleDeepLink(
            context: Context?,
            additional: String,
            onActivityNewTask: Boolean,
            analytics: Analytics?,
            user: User?
        ): Boolean {
            if (!super.handleDeepLink(context, additional, onActivityNewTask, analytics, null)) return false
            val title = context?.getString(R.string.event_invite_open_loading_title) ?: ""
            val subtitle = context?.getString(com.zalnezo.R.string.app_name) ?: ""
            // EventDeepLink reuses this override and changes only its identifiers, so both types
            // open the opportunity screen with type ARTICLE whichever identifier matched.
            val domainModel = OpportunityDomainModel(
                additional,
                title,
                subtitle,
                "",
                "",
                type = OpportunityType.ARTICLE
            )
            val builder = OpportunityActivity.build(domainModel)
            context ?: return false
            startDeepLink(context, builder.buildIntent(context), onActivityNewTask)
            return true
        }

        companion object {
            fun constructDeepLink(data: String, type: OpportunityType): String {
                // EVENT routes to "event", which EventDeepLink handles. Every other type uses
                // "opportunity", handled here, and both reach the same screen.
                val route = if (type == OpportunityType.EVENT) "event" else "opportunity"
                return String.format("https://pumatrac.puma.com/%s/%s", route, data)
            }
        }
    }

    /**
     * Deeplink for starting an event
     */
    class EventDeepLink : GenericOpportunityDeeplink("events", "event") {
        private val trackString = "event"
    }

    /**
     * Deeplink for going to a specific feed
     */
    class FeedDeepLink : DeepLinkType("feed", "comments") {
        private val trackString = "feedItem"

        override fun handleDeepLink(
            context: Context?,
            additional: String,
            onActivityNewTask: Boolean,
            analytics: Analytics?,
            user: User?
        ): Boolean {
            // Unlike the other types, this one skips the base foreground check, so it handles the
            // link whenever a context exists.
            context ?: return false

            // additional comes from handleData: "123::456" gives feed "123" and comment "456",
            // while "123" alone gives a null comment id.
            val (feedId, commentId) = if (additional.contains("::")) {
                val data = additional.split("::")
                Pair(data[0], data[1])
            } else (additional to null)

            val feedDeepLinkWrapper = FeedDeepLinkWrapper(Feed.basicFeed(feedId), commentId)
            val deepLinkIntent = MainActivity.deepLinkIntent(context, feedDeepLinkWrapper)
            // Both intents are built on every call, but only one is started below, depending on
            // onActivityNewTask.
            val intent = FeedsDetailActivity.builder(feedDeepLinkWrapper.feed).isFromDeeplink(
                context,
                true,
                feedDeepLinkWrapper.commentId
            )
            // For a new task, the feed detail screen opens directly with the clearTop and newTask
            // helpers applied to its intent.
            if (onActivityNewTask) {
                context.startActivity(
                    intent.clearTop().newTask()
                )
            } else {
                // Otherwise MainActivity receives the wrapper, and startDeepLink runs with its
                // default inNewTask of false, building the back stack and finishing the caller.
                startDeepLink(context, deepLinkIntent)
            }
            return true
        }
    }

    /**
     * Deeplink for completing or checking a completed workout/opportunity
     */
    class CompletedWorkoutLink : DeepLinkType("completedworkout") {
        private val trackString = "completedworkout"

        override fun handleDeepLink(
            context: Context?,
            additional: String,
            onActivityNewTask: Boolean,
            analytics: Analytics?,
            user: User?
        ): Boolean {
            // This is the only type that forwards user to the base check, which does not use it.
            if (!super.handleDeepLink(context, additional, onActivityNewTask, analytics, user)) return false
            // An empty additional, as from "/completedworkout" with nothing after it, opens the
            // profile workouts page; that start never forwards onActivityNewTask, so it always
            // uses the back-stack path. Any other value opens the finished screen for that value.
            if (additional.isEmpty()) {
                context ?: return false
                startDeepLink(
                    context,
                    MainActivity.deepLinkIntent(context, ProfileDeepLink(ProfilePageType.WORKOUTS))
                )
            } else {
                context ?: return false
                startDeepLink(context, FinishedActivity.intent(context, additional), onActivityNewTask)
            }
            return true
        }
    }

    /**
     * Deeplink for starting a challenge
     */
    class ChallengeDeepLink : DeepLinkType("challenges", "challenge") {
        private val trackString = "challenge"

        override fun handleDeepLink(
            context: Context?,
            additional: String,
            onActivityNewTask: Boolean,
            analytics: Analytics?,
            user: User?
        ): Boolean {
            if (!super.handleDeepLink(context, additional, onActivityNewTask, analytics, null)) return false
            val title = context?.getString(R.string.workout_invite_open_loading_title) ?: ""
            val subtitle = context?.getString(com.zalnezo.R.string.app_name) ?: ""
            // This follows the WorkoutDeepLink pattern, but the subtitle is the app name and the
            // type is CHALLENGE.
            val domainModel = OpportunityDomainModel(
                additional,
                title,
                subtitle,
                "",
                "",
                type = OpportunityType.CHALLENGE
            )
            val builder = OpportunityActivity.build(domainModel)
            context ?: return false
            startDeepLink(context, builder.buildIntent(context), onActivityNewTask)
            return true
        }

        companion object {
            fun constructDeepLink(data: String): String {
                // A "/challenge/<data>" path routes back to ChallengeDeepLink with data as
                // additional.
                return String.format("https://pumatrac.puma.com/%s/%s", "challenge", data)
            }
        }
    }

    /**
     * Deeplink for starting profiling
     */
    class ProfilingDeepLink : DeepLinkType("profiling") {
        private val trackString = "profiling"

        override fun handleDeepLink(
            context: Context?,
            additional: String,
            onActivityNewTask: Boolean,
            analytics: Analytics?,
            user: User?
        ): Boolean {
            if (!super.handleDeepLink(context, additional, onActivityNewTask, analytics, null)) return false

            context ?: return false

            // Tracking runs only after the foreground and context checks pass, and before
            // navigation starts; a null analytics skips it.
            analytics?.track(
                event = AnalyticsEvent.COMPLETE_PROFILE,
                category = AnalyticsCategory.LANDING_SCREEN
            )

            // Sign-up opens in COMPLETE_PROFILE mode, and additional is not used.
            startDeepLink(context, SignUpActivity.intentFor(context, SignUpType.COMPLETE_PROFILE), onActivityNewTask)
            return true
        }
    }

    /**
     * Deeplink for opening a trainer profile
     */
    class TrainerDeepLink : DeepLinkType("trainers", "trainer") {
        private val trackString = "trainer"

        override fun handleDeepLink(
            context: Context?,
            additional: String,
            onActivityNewTask: Boolean,
            analytics: Analytics?,
            user: User?
        ): Boolean {
            if (!super.handleDeepLink(context, additional, onActivityNewTask, analytics, null)) return false
            context ?: return false
            // The title serves only as the loading label, while additional is passed as the
            // trainer argument to intentForTrainer.
            val title = context.getString(R.string.workout_invite_open_loading_title)
            if (title != null) {
                startDeepLink(
                    context,
                    ProfileActivity.intentForTrainer(context, additional, title),
                    onActivityNewTask
                )
                return true
            }
            return false
        }

        companion object {
            fun constructDeepLink(data: String): String {
                // A "/trainer/<data>" path routes to TrainerDeepLink with data as additional.
                return String.format("https://pumatrac.puma.com/%s/%s", "trainer", data)
            }
        }
    }
}

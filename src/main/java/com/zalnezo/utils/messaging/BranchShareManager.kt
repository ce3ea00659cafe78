/*
 * Builds share data for trainers, workouts, challenges and events, gets a Branch short link for it
 * and offers that link through the system share chooser. Each public method fills a
 * BranchShareData with a type label and a deep link from DeepLinkHandler. Opportunities pass
 * through one shared helper. Every path ends in the private share method, which generates the URL
 * asynchronously and then starts the chooser.
 */
package com.zalnezo.utils.messaging

import android.app.Activity
import android.content.Intent

import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.shared.R

import io.branch.referral.util.LinkProperties

object BranchShareManager {

  /**
   * Built once and reused for every link, so all shares carry the same campaign, channel and
   * feature tags.
   */
  private val linkProperties: LinkProperties = LinkProperties()
      .setCampaign("pumatrac")
      .setChannel("android")
      .setFeature("share")

  fun shareTrainer(
    activity: Activity?,
    profile: Profile
  ) {
    // A profile without an id is skipped silently, because both the identifier and the deep link
    // need it.
    profile.id?.let {
      val data = BranchShareData(
          type = "trainer",
          id = it,
          url = DeepLinkHandler.TrainerDeepLink.constructDeepLink(it),
          title = profile.name,
          description = profile.bio,
          imageUrl = profile.profileImageUrl
      )
      share(activity, data)
    }
  }

  fun shareWorkout(
    activity: Activity?,
    opportunity: OpportunityDataInterface
  ) {
    shareOpportunity(activity, opportunity, "workout", DeepLinkHandler.WorkoutDeepLink.constructDeepLink(opportunity.id))
  }

  fun shareChallenge(
    activity: Activity?,
    opportunity: OpportunityDataInterface
  ) {
    shareOpportunity(activity, opportunity, "challenge", DeepLinkHandler.ChallengeDeepLink.constructDeepLink(opportunity.id))
  }

  fun shareEvent(
    activity: Activity?,
    opportunity: OpportunityDataInterface
  ) {
    // Events use the generic opportunity deep link with the EVENT type instead of a dedicated
    // builder.
    shareOpportunity(activity, opportunity, "event", DeepLinkHandler.GenericOpportunityDeeplink.constructDeepLink(opportunity.id, OpportunityType.EVENT))
  }

  private fun shareOpportunity(
    activity: Activity?,
    opportunity: OpportunityDataInterface,
    type: String,
    deepLink: String
  ) {
    val data = BranchShareData(
        type = type,
        id = opportunity.id,
        url = deepLink,
        title = opportunity.data.title,
        description = opportunity.data.description,
        imageUrl = opportunity.data.coverImageUrl
    )
    share(activity, data)
  }

  private fun share(
    activity: Activity?,
    data: BranchShareData
  ) {
    // With a null activity nothing happens: no link is generated and no chooser appears.
    activity?.let {
      data.toBranchUniversalObject().generateShortUrl(
          it, linkProperties
      ) { url, _ ->
        it.startActivity(Intent().apply {
          action = Intent.ACTION_SEND
          type = "text/plain"
          putExtra(Intent.EXTRA_TEXT, url)
        }.let { intent ->
          Intent.createChooser(intent, it.resources.getString(R.string.people_invite_chooser_text))
        })
      }
    }
  }
}

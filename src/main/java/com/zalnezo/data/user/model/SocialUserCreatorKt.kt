/*
 * Overwrites a User's profile fields in place from SocialUser data and returns the same instance.
 */
@file:JvmName("SocialUserCreatorKt")

package com.zalnezo.data.user.model

import com.zenderio.toolkit.kotlin.Utils.extensions.asDate
import com.zalnezo.data.shared.dob.DateOfBirth

fun User.copyFromSocial(socialUser: SocialUser): User {
    // The name parts that are present are joined with a space, and a blank result becomes null.
    // For example, "Ann" and null give "Ann".
    name = listOfNotNull(
        socialUser.firstName,
        socialUser.lastName)
        .joinToString(" ").ifBlank { null }
    firstName = socialUser.firstName
    lastName = socialUser.lastName
    // Only the first character of gender goes to Sex.getSex.
    sex = socialUser.gender
        ?.takeIf { it.isNotBlank() }
        ?.takeIf { it[0].toString().isNotBlank() }
        ?.let { Sex.getSex(it[0].toString()) }
    // VK delivers birthdays in a different date format than the other providers
    dateOfBirth = socialUser.birthday
        ?.takeIf { it.isNotBlank() }
        ?.let {
            // vkontakte dates are read day-first, and other providers month-first.
            if(socialUser.provider == "vkontakte") {
                socialUser.birthday?.asDate("dd.MM.yyyy")?.let { it -> DateOfBirth(it) }
            } else {
                socialUser.birthday?.asDate("MM/dd/yyyy")?.let { it -> DateOfBirth(it) }
            }
        }
    // Clears location and resets settings to the device's measurement system.
    location = null
    settings = Settings(MeasurementSystem.fromDevice())

    return this
}

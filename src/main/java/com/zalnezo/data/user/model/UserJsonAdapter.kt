/*
 * Converts a User to and from a JSON object with Moshi, using one delegate adapter per distinct
 * property type, all looked up once when the adapter is built. fromJson reads each key into a
 * local, clears a bit in an int mask for every defaulted parameter it sees, then builds the User.
 * If every such key was present it calls the constructor directly; otherwise it calls the
 * reflective defaults constructor, cached in constructorRef, with the mask. authToken, interests
 * and profilingStatus are assigned after construction, and only when their keys appeared. toJson
 * writes every property under the same key names.
 */
package com.zalnezo.data.user.model

import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.shared.dob.DateOfBirth
import com.zalnezo.data.shared.dob.DateOfBirthAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so cases 0 to
   * 32 depend on this order; inserting or reordering a name without renumbering the when branches
   * would route values into the wrong locals. The JSON keys "dob" and "private" feed dateOfBirth
   * and isPrivate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "password",
      "firstName", "lastName", "name", "sex", "dob", "weight", "height", "country", "location",
      "goalId", "goal", "interestsIds", "private", "profileImageKey", "profileImageUrl",
      "coverImageKey", "totalScore", "followingCount", "followersCount", "settings", "provider",
      "providerId", "fbAccessToken", "twitterToken", "twitterTokenSecret", "preferences",
      "newsletter", "authToken", "interests", "profilingStatus")

  /**
   * Declared non-null, but it still yields null for a JSON null, which is why fromJson follows the
   * id read with an unexpectedNull throw.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * getFieldJsonQualifierAnnotations reads the qualifier from the field whose name is passed as a
   * string, so renaming this property without changing that literal would drop the qualifier and
   * request an unqualified Sex adapter.
   */
  @field:SexTypeAnnotation
  private val nullableSexAtSexTypeAnnotationAdapter: JsonAdapter<Sex?> =
      moshi.adapter(Sex::class.java,
      Types.getFieldJsonQualifierAnnotations(UserJsonAdapter::class.java,
      "nullableSexAtSexTypeAnnotationAdapter"), "sex")

  /**
   * Same string-based lookup as the Sex adapter: the literal must match this property's name for
   * the DateOfBirth qualifier to apply.
   */
  @field:DateOfBirthAnnotation
  private val nullableDateOfBirthAtDateOfBirthAnnotationAdapter: JsonAdapter<DateOfBirth?> =
      moshi.adapter(DateOfBirth::class.java,
      Types.getFieldJsonQualifierAnnotations(UserJsonAdapter::class.java,
      "nullableDateOfBirthAtDateOfBirthAnnotationAdapter"), "dateOfBirth")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
      emptySet(), "goal")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "interestsIds")

  /**
   * Used only for isPrivate, which is read with a null check and written as a primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrivate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalScore")

  /**
   * Shared by followingCount and followersCount, both of which reject JSON null when read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "followingCount")

  private val nullableSettingsAdapter: JsonAdapter<Settings?> =
      moshi.adapter(Settings::class.java, emptySet(), "settings")

  private val nullableWorkoutPreferencesAdapter: JsonAdapter<WorkoutPreferences?> =
      moshi.adapter(WorkoutPreferences::class.java, emptySet(), "preferences")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newsletter")

  private val nullableListOfInterestAdapter: JsonAdapter<List<Interest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Interest::class.java),
      emptySet(), "interests")

  private val nullableProfilingStatusAdapter: JsonAdapter<ProfilingStatus?> =
      moshi.adapter(ProfilingStatus::class.java, emptySet(), "profilingStatus")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * The capacity 26 is the exact length of the label built here, with "User" inside the
   * parentheses.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  /**
   * A repeated key simply overwrites the earlier value, and clearing its mask bit again changes
   * nothing.
   */
  override fun fromJson(reader: JsonReader): User {
    var id: String? = null
    var email: String? = null
    var password: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var name: String? = null
    var sex: Sex? = null
    var dateOfBirth: DateOfBirth? = null
    var weight: Double? = null
    var height: Double? = null
    var country: String? = null
    var location: String? = null
    var goalId: String? = null
    var goal: Goal? = null
    var interestsIds: List<String>? = null
    // false and the 0 counts below are placeholders for primitive constructor slots; when their
    // keys are absent the mask bit stays set, so the constructor ignores these values and uses its
    // own defaults.
    var isPrivate: Boolean? = false
    var profileImageKey: String? = null
    var profileImageUrl: String? = null
    var coverImageKey: String? = null
    var totalScore: Int? = null
    var followingCount: Int? = 0
    var followersCount: Int? = 0
    var settings: Settings? = null
    var provider: String? = null
    var providerId: String? = null
    var fbAccessToken: String? = null
    var twitterToken: String? = null
    var twitterTokenSecret: String? = null
    var preferences: WorkoutPreferences? = null
    var newsletter: Boolean? = null
    var authToken: String? = null
    // These _set flags separate an absent key from an explicit JSON null: absent keeps whatever
    // the new User already holds, while null overwrites it.
    var authToken_set = false
    var interests: List<Interest>? = null
    var interests_set = false
    var profilingStatus: ProfilingStatus? = null
    var profilingStatus_set = false
    // Starts with all 32 bits set; each defaulted parameter that is read clears its own bit,
    // numbered by its constructor position, which matches its options index for indices 0 to 29.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index or -1, consuming the name only on a match.
      when (reader.selectName(options)) {
        0 -> {
            // id
            id = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("id", "id", reader)
            // Reached only after a non-null string was read, so a cleared bit 0 also means id is
            // non-null for the direct constructor call below.
            mask = mask and (1 shl 0).inv()
        }
        1 -> {
            // email
            email = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            // password
            password = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
            // firstName
            firstName = nullableStringAdapter.fromJson(reader)
            // Nullable fields that are defaulted still clear their bit even when the JSON value is
            // null, so an explicit null is passed to the constructor rather than replaced by the
            // default.
            mask = mask and (1 shl 3).inv()
        }
        4 -> {
            // lastName
            lastName = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 4).inv()
        }
        5 -> {
            // name
            name = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            // sex
            sex = nullableSexAtSexTypeAnnotationAdapter.fromJson(reader)
        }
        7 -> {
            // dob
            dateOfBirth =
                nullableDateOfBirthAtDateOfBirthAnnotationAdapter.fromJson(reader)
        }
        8 -> {
            // weight
            weight = nullableDoubleAdapter.fromJson(reader)
        }
        9 -> {
            // height
            height = nullableDoubleAdapter.fromJson(reader)
        }
        10 -> {
            // country
            country = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
            // location
            location = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 11).inv()
        }
        12 -> {
            // goalId
            goalId = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 12).inv()
        }
        13 -> {
            // goal
            goal = nullableGoalAdapter.fromJson(reader)
            mask = mask and (1 shl 13).inv()
        }
        14 -> {
            // interestsIds
            interestsIds = nullableListOfStringAdapter.fromJson(reader)
            mask = mask and (1 shl 14).inv()
        }
        15 -> {
            // isPrivate
            isPrivate = booleanAdapter.fromJson(reader) ?: throw
                // The error names both the Kotlin property and the JSON key, which differ here.
                Util.unexpectedNull("isPrivate", "private", reader)
            mask = mask and (1 shl 15).inv()
        }
        16 -> {
            // profileImageKey
            profileImageKey = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 16).inv()
        }
        17 -> {
            // profileImageUrl
            profileImageUrl = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 17).inv()
        }
        18 -> {
            // coverImageKey
            coverImageKey = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 18).inv()
        }
        19 -> {
            // totalScore
            totalScore = nullableIntAdapter.fromJson(reader)
            mask = mask and (1 shl 19).inv()
        }
        20 -> {
            // followingCount
            followingCount = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("followingCount", "followingCount", reader)
            mask = mask and (1 shl 20).inv()
        }
        21 -> {
            // followersCount
            followersCount = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("followersCount", "followersCount", reader)
            mask = mask and (1 shl 21).inv()
        }
        22 -> {
            // settings
            settings = nullableSettingsAdapter.fromJson(reader)
        }
        23 -> {
            // provider
            provider = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 23).inv()
        }
        24 -> {
            // providerId
            providerId = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 24).inv()
        }
        25 -> {
            // fbAccessToken
            fbAccessToken = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 25).inv()
        }
        26 -> {
            // twitterToken
            twitterToken = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 26).inv()
        }
        27 -> {
            // twitterTokenSecret
            twitterTokenSecret = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 27).inv()
        }
        28 -> {
            // preferences
            preferences = nullableWorkoutPreferencesAdapter.fromJson(reader)
            mask = mask and (1 shl 28).inv()
        }
        29 -> {
            // newsletter
            newsletter = nullableBooleanAdapter.fromJson(reader)
            mask = mask and (1 shl 29).inv()
        }
        30 -> {
            // authToken
            authToken = nullableStringAdapter.fromJson(reader)
            // No mask bit for this key: it is not a constructor parameter and is assigned after
            // construction.
            authToken_set = true
        }
        31 -> {
            // interests
            interests = nullableListOfInterestAdapter.fromJson(reader)
            interests_set = true
        }
        32 -> {
            // profilingStatus
            profilingStatus = nullableProfilingStatusAdapter.fromJson(reader)
            profilingStatus_set = true
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipName alone would leave the value unread; both calls are needed to move past an
            // unknown key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xc04007e6 has exactly the bits of the parameters without defaults set (1, 2, 5 to 10 and
    // 22) plus the unused bits 30 and 31, so equality means every defaulted key appeared. Example:
    // JSON with every key gives this value; JSON with only "id" leaves mask as 0xfffffffe and
    // takes the reflective path. isPrivate and the counts start non-null and only get non-null
    // values, so their !! cannot throw.
    if (mask == 0xc04007e6.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      val result = User(
          id = id as String,
          email = email,
          password = password,
          firstName = firstName,
          lastName = lastName,
          name = name,
          sex = sex,
          dateOfBirth = dateOfBirth,
          weight = weight,
          height = height,
          country = country,
          location = location,
          goalId = goalId,
          goal = goal,
          interestsIds = interestsIds,
          isPrivate = isPrivate!!,
          profileImageKey = profileImageKey,
          profileImageUrl = profileImageUrl,
          coverImageKey = coverImageKey,
          totalScore = totalScore,
          followingCount = followingCount!!,
          followersCount = followersCount!!,
          settings = settings,
          provider = provider,
          providerId = providerId,
          fbAccessToken = fbAccessToken,
          twitterToken = twitterToken,
          twitterTokenSecret = twitterTokenSecret,
          preferences = preferences,
          newsletter = newsletter
      )
      // The same post-construction assignment is repeated after the reflective path below; both
      // copies must stay in step.
      result.authToken = if (authToken_set) authToken else result.authToken
      result.interests = if (interests_set) interests else result.interests
      result.profilingStatus = if (profilingStatus_set) profilingStatus else
          result.profilingStatus
      return result
    }
    // Some defaulted parameters are missing: use the synthetic defaults constructor with the mask
    var localConstructor: Constructor<User>? = this.constructorRef
    // Two threads may both find null and each run the lookup; the later write replaces the earlier
    // cached value.
    if (localConstructor == null) {
      // The parameter list must match User's defaults constructor exactly: the 30 constructor
      // parameters with isPrivate and both counts as primitives, then the int mask and the marker.
      // Changing a User constructor parameter's type, order or nullability without updating this
      // list makes getDeclaredConstructor throw NoSuchMethodException.
      localConstructor = User::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Sex::class.java, DateOfBirth::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Goal::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Settings::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, WorkoutPreferences::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    }
    // Set mask bits tell the constructor which arguments to replace with defaults; for example a
    // missing "location" leaves bit 11 set, so the null passed for location is discarded. Null id
    // reaches this call only when "id" was absent, since its bit is then set. Exceptions thrown
    // inside the constructor surface wrapped by reflection.
    val result = localConstructor.newInstance(
        id,
        email,
        password,
        firstName,
        lastName,
        name,
        sex,
        dateOfBirth,
        weight,
        height,
        country,
        location,
        goalId,
        goal,
        interestsIds,
        isPrivate,
        profileImageKey,
        profileImageUrl,
        coverImageKey,
        totalScore,
        followingCount,
        followersCount,
        settings,
        provider,
        providerId,
        fbAccessToken,
        twitterToken,
        twitterTokenSecret,
        preferences,
        newsletter,
        mask,
        null
    )
    // Same rule as the direct path: only keys that were present override the values User set up
    // itself.
    result.authToken = if (authToken_set) authToken else result.authToken
    result.interests = if (interests_set) interests else result.interests
    result.profilingStatus = if (profilingStatus_set) profilingStatus else
        result.profilingStatus
    return result
  }

  /**
   * A null User is rejected here instead of being written as JSON null; callers that need null
   * must use the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in options order, including nulls; whether null-valued names
    // appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sex")
    nullableSexAtSexTypeAnnotationAdapter.toJson(writer, value_.sex)
    writer.name("dob")
    nullableDateOfBirthAtDateOfBirthAnnotationAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("weight")
    nullableDoubleAdapter.toJson(writer, value_.weight)
    writer.name("height")
    nullableDoubleAdapter.toJson(writer, value_.height)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("goalId")
    nullableStringAdapter.toJson(writer, value_.goalId)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("interestsIds")
    nullableListOfStringAdapter.toJson(writer, value_.interestsIds)
    // The property isPrivate is written under "private", mirroring index 15 in options so a round
    // trip keeps the value.
    writer.name("private")
    booleanAdapter.toJson(writer, value_.isPrivate)
    writer.name("profileImageKey")
    nullableStringAdapter.toJson(writer, value_.profileImageKey)
    writer.name("profileImageUrl")
    nullableStringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("coverImageKey")
    nullableStringAdapter.toJson(writer, value_.coverImageKey)
    writer.name("totalScore")
    nullableIntAdapter.toJson(writer, value_.totalScore)
    writer.name("followingCount")
    intAdapter.toJson(writer, value_.followingCount)
    writer.name("followersCount")
    intAdapter.toJson(writer, value_.followersCount)
    writer.name("settings")
    nullableSettingsAdapter.toJson(writer, value_.settings)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("providerId")
    nullableStringAdapter.toJson(writer, value_.providerId)
    writer.name("fbAccessToken")
    nullableStringAdapter.toJson(writer, value_.fbAccessToken)
    writer.name("twitterToken")
    nullableStringAdapter.toJson(writer, value_.twitterToken)
    writer.name("twitterTokenSecret")
    nullableStringAdapter.toJson(writer, value_.twitterTokenSecret)
    writer.name("preferences")
    nullableWorkoutPreferencesAdapter.toJson(writer, value_.preferences)
    writer.name("newsletter")
    nullableBooleanAdapter.toJson(writer, value_.newsletter)
    // These three keys are written even though fromJson applies them only after construction, so
    // reading this output back sets all three through their _set flags.
    writer.name("authToken")
    nullableStringAdapter.toJson(writer, value_.authToken)
    writer.name("interests")
    nullableListOfInterestAdapter.toJson(writer, value_.interests)
    writer.name("profilingStatus")
    nullableProfilingStatusAdapter.toJson(writer, value_.profilingStatus)
    writer.endObject()
  }
}

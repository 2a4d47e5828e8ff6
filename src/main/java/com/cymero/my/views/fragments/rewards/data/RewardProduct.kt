/*
 * Carries a reward product, with its categories, small image and reward catalog, across Android
 * parcels. Each class writes its fields in writeToParcel and reads them back in a secondary
 * constructor in exactly the same order, because a Parcel stores no field names. The CREATOR
 * objects give the framework that constructor. Nested objects are written inline through their own
 * writeToParcel, so the outer reader must call the matching CREATOR at the same point. Adding,
 * removing or reordering a field means editing both sides together.
 */
package com.cymero.my.views.fragments.rewards.data

import android.os.Parcel
import android.os.Parcelable

// Nullable values are parceled behind an int flag: 0 for null, 1 followed by the value.
data class RewardProduct(

    val id: Int?,
    val name: String?,
    val sku: String?,
    val url_key: String?,
    val is_day_wise_promo: Boolean?,
    val day_wise_promo_day: String?,
    val day_wise_channel: String?,
    val day_wise_start_date: String?,
    val day_wise_end_date: String?,
    val starttime: String?,
    val endttime: String?,
    val categories: List<Category?>?,
    val smallImage: SmallImage?,
    val reward_catalog: Reward_catalog?

) : Parcelable {

    /**
     * Each lambda is invoked on the spot so that it reads its flag and value before the next
     * argument is read, which keeps every later read aligned with the write order.
     */
    constructor(source: Parcel) : this(
        {
            val value = source.readInt() == 0
            if (value) null else source.readInt()
        }.invoke(),
        source.readString(),
        source.readString(),
        source.readString(),
        {
            val value = source.readInt() == 0
            // A Boolean travels as an int, and any nonzero value reads back as true. For example,
            // flag 1 then 0 gives false, while flag 0 alone gives null.
            if (value) null else source.readInt() != 0
        }.invoke(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        {
            val value = source.readInt() == 0
            // The list is rebuilt from a count followed by one flag per element, so null entries
            // survive. For example, [A, null] is written as 1, 2, 1, A's fields, 0.
            if (value) null else List(source.readInt()) {
                // The Category fields are read in place from the same parcel, so Category's
                // constructor must read exactly what its writeToParcel wrote.
                if (source.readInt() == 0) null else Category.CREATOR.createFromParcel(source)
            }
        }.invoke(),
        if (source.readInt() == 0) null else SmallImage.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Reward_catalog.CREATOR.createFromParcel(source)
    )

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(name)
        writeString(sku)
        writeString(url_key)
        if (is_day_wise_promo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (is_day_wise_promo) 1 else 0)
        }
        writeString(day_wise_promo_day)
        writeString(day_wise_channel)
        writeString(day_wise_start_date)
        writeString(day_wise_end_date)
        writeString(starttime)
        writeString(endttime)
        if (categories == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the elements so that the reader knows how many element
            // flags to read.
            writeInt(categories.size)
            for (category in categories) {
                if (category == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The same parcel and flags are passed on, so the category's fields sit
                    // directly after its flag.
                    category.writeToParcel(this, flags)
                }
            }
        }
        if (smallImage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            smallImage.writeToParcel(this, flags)
        }
        if (reward_catalog == null) {
            writeInt(0)
        } else {
            writeInt(1)
            reward_catalog.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardProduct> = object : Parcelable.Creator<RewardProduct> {
            override fun createFromParcel(source: Parcel): RewardProduct = RewardProduct(source)
            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<RewardProduct?> = arrayOfNulls(size)
        }
    }


    data class SmallImage(
        val url: String?
    ) : Parcelable {
        /**
         * writeString and readString handle a null url themselves, so this field needs no flag.
         */
        constructor(source: Parcel) : this(
            source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SmallImage> = object : Parcelable.Creator<SmallImage> {
                override fun createFromParcel(source: Parcel): SmallImage = SmallImage(source)
                override fun newArray(size: Int): Array<SmallImage?> = arrayOfNulls(size)
            }
        }
    }

    data class Category(
        val name: String?,
        val id: Int?
    ) : Parcelable {
        /**
         * Reads name first and then the flagged id, matching the order in writeToParcel.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            {
                val value = source.readInt() == 0
                if (value) null else source.readInt()
            }.invoke()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(name)
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
                override fun createFromParcel(source: Parcel): Category = Category(source)
                override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
            }
        }
    }

    data class Reward_catalog(
        val reward_point: Int?,
        val special_reward_point: Int?,
        val terms_and_conditions: String?,
        val bundle: Boolean?
    ) : Parcelable {
        /**
         * Both point counts use the same flag scheme. For example, reward_point 50 with
         * special_reward_point null is written as 1, 50, 0, followed by the terms string and the
         * bundle fields.
         */
        constructor(source: Parcel) : this(
            {
                val value = source.readInt() == 0
                if (value) null else source.readInt()
            }.invoke(),
            {
                val value = source.readInt() == 0
                if (value) null else source.readInt()
            }(),
            source.readString(),
            {
                val value = source.readInt() == 0
                if (value) null else source.readInt() != 0
            }()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (reward_point == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(reward_point)
            }
            if (special_reward_point == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(special_reward_point)
            }
            writeString(terms_and_conditions)
            if (bundle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // bundle is stored as 1 or 0 after its flag, and the constructor reads it back as
                // a nonzero test.
                writeInt(if (bundle) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reward_catalog> =
                object : Parcelable.Creator<Reward_catalog> {
                    override fun createFromParcel(source: Parcel): Reward_catalog = Reward_catalog(source)
                    override fun newArray(size: Int): Array<Reward_catalog?> = arrayOfNulls(size)
                }
        }
    }
}

package com.helper.ads.library.core.utils

import android.app.Activity
import androidx.annotation.StringRes
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext

/**
 * Shows the OSS licenses activity.
 */
fun Activity.showLicenses(@StringRes  titleResId : Int? = null,) {
    val aboutLibrariesData = Libs.Builder().withContext(this@showLicenses).build()
    val newList = emptyList<Library>().toMutableList()
    // Never filled, so Libs below gets an empty license set and licenses travel only inside each
    // library.
    val newLicenes = emptyList<License>().toMutableList()

    // ofl 라이선스 검색 또는 생성
    val oflLicense = aboutLibrariesData.licenses.find { it.hash == "ofl" } ?: License(
        "SIL Open Font License 1.1",
        "https://opensource.org/licenses/OFL-1.1",
        null,
        null,
        null,
        "ofl"
    )
    // apache 라이선스 검색 또는 생성
    val apacheLicense = aboutLibrariesData.licenses.find { it.hash == "Apache-2.0" } ?: License(
        "Apache License 2.0",
        "https://www.apache.org/licenses/LICENSE-2.0",
        null,
        null,
        null,
        "apache"
    )


    // ofl 라이선스 새로운 라이브러리 생성
    val otflLibrary = Library(
        "generic_ofl_font",
        "1.0.0",
        "Font Licenses OFL",
        "This is a generic font licensed under the SIL Open Font License (OFL).",
        null,
        emptyList(),
        null,
        null,
        setOf(oflLicense),
        emptySet()
    )
    // 2. 새로운 Library 객체 생성
    // apache 라이선스 새로운 라이브러리 생성
    val apacheLibrary = Library(
        "generic_apache_license",
        "1.0.0",
        "Font Licenses Apache 2.0",
        "This is a generic library licensed under the Apache License 2.0.",
        null,
        emptyList(),
        null,
        null,
        setOf(apacheLicense),
        emptySet()
    )

    // The two generic entries are added before the scanned libraries, so they come first in the
    // list.
    newList.add(apacheLibrary)
    newList.add(otflLibrary)
    newList.addAll(aboutLibrariesData.libraries)


    // Rebuilds the data from the merged list, because the scanned data is not modified in place.
    val libs2 = Libs(
        newList.toList(),
        newLicenes.toSet()
    )

    val b =   LibsBuilder()

    b.withLibs(libs2)
        .withSortEnabled(true)
        .withLicenseShown(true)
        .withLicenseDialog(true)
        .withVersionShown(true)
        .withSearchEnabled(true)

   // The title is set only when a title resource id is given.
   titleResId?.let {
       b.withActivityTitle(
           this@showLicenses.getString(it)
       )
   }
    // start is called last, so every option set above is already applied when it runs.
    b.start(this@showLicenses)
}

/** [showLicenses] for callers that name it through `OssLicenseLauncher`. */
object OssLicenseLauncher {
    fun showLicenses(activity: Activity, @StringRes titleResId: Int? = null) = activity.showLicenses(titleResId)
}

package com.helper.ads.library.core.utils

import android.app.Activity
import androidx.annotation.StringRes

/**
 * Shows the OSS licenses activity.
 */
fun Activity.showLicenses(@StringRes  titleResId : Int? = null,) {
    val aboutLibrariesData = P2.a_2.e(M2.a_2.a_3(), this@showLicenses).a()
    val newList = emptyList<N2.c>().toMutableList()
    // Never filled, so M2.a_2 below gets an empty license set and licenses travel only inside each
    // library.
    val newLicenes = emptyList<N2.d_2>().toMutableList()

    // ofl 라이선스 검색 또는 생성
    val oflLicense = aboutLibrariesData.b().find { it.a() == "ofl" } ?: N2.d_2(
        "SIL Open Font License 1.1",
        "https://opensource.org/licenses/OFL-1.1",
        null,
        null,
        null,
        "ofl"
    )
    // apache 라이선스 검색 또는 생성
    val apacheLicense = aboutLibrariesData.b().find { it.a() == "Apache-2.0" } ?: N2.d_2(
        "Apache License 2.0",
        "https://www.apache.org/licenses/LICENSE-2.0",
        null,
        null,
        null,
        "apache"
    )


    // ofl 라이선스 새로운 라이브러리 생성
    val otflLibrary = N2.c(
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
    val apacheLibrary = N2.c(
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
    newList.addAll(aboutLibrariesData.a())


    // Rebuilds the data from the merged list, because the scanned data is not modified in place.
    val libs2 = M2.a_2(
        newList.toList(),
        newLicenes.toSet()
    )

    val b =   M2.b_2()

    b.T(libs2)
        .W(true)
        .U(true)
        .V(true)
        .X(true)
        .S(true)

   // R is called only when a title resource id is given.
   titleResId?.let {
       b.R(
           this@showLicenses.getString(it)
       )
   }
    // Q is called last, so every option set above is already applied when it runs.
    b.Q(this@showLicenses)
}

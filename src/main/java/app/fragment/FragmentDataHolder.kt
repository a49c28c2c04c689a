package app.fragment

import com.apollographql.apollo3.api.Fragment

interface FragmentDataHolder {
    val data: Fragment.Data
}

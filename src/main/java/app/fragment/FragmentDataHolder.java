package app.fragment;

import com.apollographql.apollo3.api.Fragment;

public interface FragmentDataHolder {
    Fragment.Data getData();
}

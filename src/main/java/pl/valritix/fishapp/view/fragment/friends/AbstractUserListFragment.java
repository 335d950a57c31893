/*
 * Base fragment for screens that show a header title over a list of users. The constructor sets a
 * SIMPLE_BACK toolbar and the friends menu title. onCreateView inflates the shared user list
 * layout and binds listTitleText and userRecycler into subclass-visible fields. It only warns when
 * there is no network; the view is still returned.
 */
package pl.valritix.fishapp.view.fragment.friends;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

/**
 * The abstract base class for simple user list fragments, with required fields
 */
public abstract class AbstractUserListFragment extends AbstractFragment
{

    @BindView(R.id.user_list_header_title)
    protected TextView listTitleText;

    @BindView(R.id.user_list_recycler_view)
    protected RecyclerView userRecycler;


    public AbstractUserListFragment()
    {
        toolbarType = ToolbarType.SIMPLE_BACK;
        titleStringId = R.string.menu_friends;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_simple_user_list, container, false);
        // listTitleText and userRecycler are null until this bind runs. The returned Unbinder is
        // kept in mUnbinder so the bindings can be cleared later.
        mUnbinder = ButterKnife.bind(this, view);

        // Initialization
        if (!isNetworkAvailable())
        {
            getCommandListener().showInfoMessage(getString(R.string.error_no_network));
        }

        return view;
    }

}

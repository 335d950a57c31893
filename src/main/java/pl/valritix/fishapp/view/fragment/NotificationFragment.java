/*
 * Shows the notifications screen as a titled bar above a list, and marks notifications as read
 * when the view is built. The layout is inflated through data binding, and ButterKnife then binds
 * the recycler field on the same root. The unbinder is stored in AbstractFragment's mUnbinder. The
 * unread counter lives in a NotificationVM scoped to the host activity, so resetting it here is
 * seen by every other part of that activity that reads the same view model.
 */
package pl.valritix.fishapp.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.NotificationAdapter;
import pl.valritix.fishapp.databinding.FragmentNotificationsBinding;
import pl.valritix.fishapp.view.activity.vm.NotificationVM;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public class NotificationFragment extends AbstractFragment {

    @BindView(R.id.notification_recycler)
    protected RecyclerView notificationRecycler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentNotificationsBinding fragmentNotificationsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);

        // The bar model takes a string resource id for its title, not the title text.
        SimpleBarViewModel customBarModel = new SimpleBarViewModel(R.string.screen_title_notifications);

        fragmentNotificationsBinding.setSimpleBarViewModel(customBarModel);

        View root = fragmentNotificationsBinding.getRoot();
        // Binding has to happen before notificationRecycler is used below, because the field is
        // still null until this call.
        mUnbinder = ButterKnife.bind(this, root);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // The adapter gets only the command listener from AbstractFragment. No list items are
        // passed to it in this method.
        NotificationAdapter notificationAdapter = new NotificationAdapter(getCommandListener());

        notificationRecycler.setLayoutManager(llm);
        notificationRecycler.setAdapter(notificationAdapter);

        // set number of unread messages on icon to 0
        ViewModelProviders.of(getActivity()).get(NotificationVM.class).setUnreadMessages(0L);

        return root;
    }
}

/*
 * Asks for confirmation before removing a teammate, showing the dialog on the adapter's activity
 * with a DeleteMateConfirm built from the same adapter and item as the confirm action; members
 * with captainType 1 get no dialog.
 */
package io.dcloud.H5B788FC4.user

import android.view.View
import io.dcloud.H5B788FC4.bean.TeamMatesBean
import io.dcloud.H5B788FC4.util.CommDialogUtils

class ConvertClickListener(private val item: TeamMatesBean, private val adapter: MyTeamMatesActivity.MyTeamMatesAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The captain cannot be removed from the team
        if (item.captainType != 1) {
            CommDialogUtils.getInstance().showCommonDialog(
                adapter.activity,
                "删除该队员后你将无法获得他的订单提成",
                onConfirm = DeleteMateConfirm(adapter, item)
            )
        }
    }
}

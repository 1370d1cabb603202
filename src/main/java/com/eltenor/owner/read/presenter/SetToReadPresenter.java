/*
 * Records that the current user has read one content item by logging it through the people
 * repository.
 */
package com.eltenor.owner.read.presenter;

import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.module.read.contract.SetToReadContract;
import com.eltenor.owner.platform.user.UserManager;

public class SetToReadPresenter implements SetToReadContract.Presenter{

    private PeopleRepository model;

    public SetToReadPresenter(){
        model = PeopleRepository.getInstance();
    }

    @Override
    public void setReadType(SetToReadType readType, int id) {
        // An id of -1 sends nothing, and a missing user also skips the call.
        if(id==-1) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if(user==null) {
            return;
        }

        Long peopleId = user.getRuid();
        Long punitId = user.getPunitId();

        // The user's ruid is sent as the people id together with the user's punitId; the last
        // argument is left null.
        model.addContentReadLog(peopleId,punitId,readType.getVal(),id,null);
    }

    @Override
    public void onDestroy() {

    }
}

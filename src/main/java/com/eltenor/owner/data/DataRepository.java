package com.eltenor.owner.data;

/**
 * The app's data repository, one per process (UserInfoPresenter takes it when it is created).
 */
public class DataRepository {

    private static volatile DataRepository instance;

    private DataRepository() {
    }

    public static DataRepository getInstance() {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository();
                }
            }
        }
        return instance;
    }
}

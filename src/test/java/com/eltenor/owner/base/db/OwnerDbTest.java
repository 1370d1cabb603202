/*
 * Builds a fresh in-memory Room OwnerDb before each test and closes it after. It then drives each
 * DAO through insert, query and delete calls and checks the rows that come back, so no data
 * carries over between tests.
 */
package com.eltenor.owner.base.db;

import androidx.room.Room;

import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;
import com.eltenor.owner.base.db.entity.Guard;
import com.eltenor.owner.base.db.entity.MyCar;
import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.base.db.entity.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/** Each DAO of OwnerDb on Robolectric's SQLite, through the database as Room builds it. */
@RunWith(RobolectricTestRunner.class)
public class OwnerDbTest {

    private OwnerDb db;

    @Before
    public void setUp() {
        // Room rejects queries on the main thread unless this is allowed, and the DAO calls below
        // run inline on it.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OwnerDb.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Every car shares punit 7; only id and plate vary.
     */
    private static MyCar car(long id, String number) {
        MyCar car = new MyCar();
        car.setId(id);
        car.setCarNumber(number);
        car.setPunitId(7L);
        return car;
    }

    @Test
    public void myCarsAreReplacedByIdAndDeleted() {
        db.getMyCarDao().insertAll(Arrays.asList(car(1, "粤A12345"), car(2, "粤B00001")));
        // Inserting an existing id replaces that row, so the count stays 2 and car 1 carries the
        // new plate.
        db.getMyCarDao().insert(car(1, "粤A99999"));
        List<MyCar> cars = db.getMyCarDao().findAll();
        assertEquals(2, cars.size());
        // findAll's order is not relied on; the row with id 1 is picked out by its id.
        MyCar first = cars.get(0).getId() == 1L ? cars.get(0) : cars.get(1);
        assertEquals("粤A99999", first.getCarNumber());
        // isIn was never set, so it reads back as null.
        assertNull(first.getIsIn());
        db.getMyCarDao().deleteAll();
        assertTrue(db.getMyCarDao().findAll().isEmpty());
    }

    @Test
    public void punitIsFoundById() {
        Punit punit = new Punit();
        punit.setPunitId(7L);
        punit.setName("示例小区");
        punit.setParkingUrl("http://parking.example/7");
        db.getPunitDao().insertAll(Arrays.asList(punit));
        assertEquals("示例小区", db.getPunitDao().findById(7L).getName());
        // An unknown id gives null rather than an exception.
        assertNull(db.getPunitDao().findById(8L));
        db.getPunitDao().deleteAll();
        assertTrue(db.getPunitDao().findAll().isEmpty());
    }

    @Test
    public void userGuardAndCommonDoorTablesKeepTheirRows() {
        User user = new User();
        user.setMobile("13800000000");
        user.setUcode("U1");
        db.getUserDao().insert(user);
        // get takes no key and returns the one stored user.
        assertEquals("U1", db.getUserDao().get().getUcode());

        Guard guard = new Guard();
        guard.setSn("SN1");
        guard.setDeviceType("1");
        db.getGuardDao().insertAll(Arrays.asList(guard));
        assertEquals("SN1", db.getGuardDao().findAll().get(0).getSn());

        CommonUseAuthDoor door = new CommonUseAuthDoor();
        door.setPunitId(7L);
        door.setRuid(1L);
        door.setSn("SN1");
        db.getCommonUseAuthDoorDao().insert(door);
        // The count comes back as a boxed Long, hence the comparison with Long.valueOf.
        assertEquals(Long.valueOf(1), db.getCommonUseAuthDoorDao().countByPunitRuidAndSn(7L, 1L, "SN1"));
        // Deleting by punit, ruid and sn removes the row, leaving nothing for punit 7 and ruid 1.
        db.getCommonUseAuthDoorDao().deleteByPunitRuidAndSn(7L, 1L, "SN1");
        assertTrue(db.getCommonUseAuthDoorDao().findByPunitAndRuid(7L, 1L).isEmpty());
    }
}

package com.bratavo.bfg.ui;

import static org.junit.Assert.assertEquals;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class AccountTest {

    @Test
    public void registerStoresTheUserAndOpensHome() {
        HomeActivity home = Ui.register("reader1", "secret1", "小读者");
        assertEquals("reader1", MyApplication.getInstance().getUser_2().getUsername());
        assertEquals("小读者", MyApplication.getInstance().getUser_2().getRealName());
    }
}

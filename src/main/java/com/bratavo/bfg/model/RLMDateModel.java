package com.bratavo.bfg.model;

import io.realm.RealmObject;

/**
 * The type of ReportModel.createTime. Nothing in the app reads or writes its contents.
 */
public class RLMDateModel extends RealmObject {
}

/*
 * Wraps one call on its owner in a Runnable so that it can run on another thread. The report type
 * fixed at construction picks which owner method runs and with what argument, and any unknown type
 * is only logged.
 */
package com.tencent.android.tpush.service.b;

import android.content.Context;

/**
 * Runs a report of the given type through the message manager.
 */
class ReportTask implements Runnable 
{
	final a owner;
    Context context;
    int reportType;

    public ReportTask(a aVar, Context context, int reportType)
    {
    	this.owner = aVar;
        this.context = context;
        this.reportType = reportType;
    }

    public void run()
    {
        switch (this.reportType)
        {
            case 1:
            	owner.a(context, null);
                break;
            case 2:
            	owner.b(context, -1L);
                break;
            default:
            	com.tencent.android.tpush.a.a.h("MessageManager", "unknown report type");
                break;
        }
    }
}

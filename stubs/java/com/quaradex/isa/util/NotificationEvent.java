// Stand-in for the ISA platform's NotificationEvent (outside code this project does not have),
// written from its callers: the structured events of a servant's operational, administrative and
// provisioning changes, in the shape ExtendedNotificationEvent gives its own events.
package com.quaradex.isa.util;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

public class NotificationEvent {

    public static StructuredEvent returnOperEventStruct(ORB orb, String strRef, String eventName, OperationalState state) {
        Any stateAny = orb.create_any();
        stateAny.insert_long(state.value());
        return returnEventStruct(orb, strRef, eventName, "OperationalStateChange",
                new Property("theOperationalState", stateAny));
    }

    public static StructuredEvent returnAdminEventStruct(ORB orb, String strRef, String eventName, AdministrativeState state) {
        Any stateAny = orb.create_any();
        stateAny.insert_long(state.value());
        return returnEventStruct(orb, strRef, eventName, "AdministrativeStateChange",
                new Property("theAdministrativeState", stateAny));
    }

    public static StructuredEvent returnProvisionEventStruct(ORB orb, String strRef, String eventName) {
        return returnEventStruct(orb, strRef, eventName, "ProvisionStateChange");
    }

    private static StructuredEvent returnEventStruct(ORB orb, String strRef, String eventName, String eventType,
            Property... data) {
        Any tAny = orb.create_any();
        tAny.insert_longlong(System.currentTimeMillis());
        Any sAny = orb.create_any();
        sAny.insert_string(strRef);
        Property[] fData = new Property[2 + data.length];
        fData[0] = new Property("timeStamp", tAny);
        fData[1] = new Property("servantIOR", sAny);
        System.arraycopy(data, 0, fData, 2, data.length);

        FixedEventHeader fixed = new FixedEventHeader(new EventType("ISA", eventType), eventName);
        StructuredEvent newEvt = new StructuredEvent();
        newEvt.header = new EventHeader(fixed, new Property[0]);
        newEvt.filterable_data = fData;
        newEvt.remainder_of_body = orb.create_any();
        return newEvt;
    }
}

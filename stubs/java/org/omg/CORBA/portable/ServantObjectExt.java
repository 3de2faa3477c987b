// Stand-in: the JacORB-generated CosNotification / CosEvent classes refer to this class of the
// OMG API, which the GlassFish ORB's API lacks. Only what those classes call.
package org.omg.CORBA.portable;

public abstract class ServantObjectExt extends ServantObject {

    public abstract void normalCompletion();

    public abstract void exceptionalCompletion(Throwable throwable);
}

// Stand-in for the ISA platform's OPBase (outside code this project does not have): only named,
// as a parameter of a ServantFactory_impl constructor that TSTVServantFactory_impl hands on.
package com.quaradex.isa.ServerModule;

public class OPBase {
}

package app.module.common;

/**
 * The data-binding mapper of the common module, which like the network module has no layouts of
 * its own.
 */
public class CommonDataBinderMapper extends com.belsanix.libnetwork.DataBinderMapperImpl {
}

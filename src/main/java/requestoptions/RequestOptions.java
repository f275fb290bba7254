/*
 * A concrete final subclass that makes BaseRequestOptions instantiable, adding no members.
 */
package requestoptions;

public final class RequestOptions extends BaseRequestOptions {
}

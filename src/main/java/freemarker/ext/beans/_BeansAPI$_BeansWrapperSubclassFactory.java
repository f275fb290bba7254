/*
 * Empty generic interface whose two type parameters are bounded by m_2 and n_2 and which declares
 * no methods.
 */
package freemarker.ext.beans;

public interface _BeansAPI$_BeansWrapperSubclassFactory<BW extends m_2,
       BWC extends n_2> {
}

/*
 * Stand-in for ADF Faces' RichDeclarativeComponentTag, which no registry serves: a Trinidad
 * tag whose subclass creates the declarative component.
 */
package oracle.adfinternal.view.faces.taglib.region;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;

import org.apache.myfaces.trinidad.webapp.UIXComponentELTag;

public abstract class RichDeclarativeComponentTag extends UIXComponentELTag
{
    protected abstract RichDeclarativeComponent createComponent();

    @Override
    public String getComponentType() {
        return "oracle.adf.RichDeclarativeComponent";
    }

    @Override
    public String getRendererType() {
        return null;
    }
}

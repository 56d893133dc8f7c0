package styles;

/** Style of a native ad template, handed to TemplateView.setStyles. */
public final class TemplateStyle {
}

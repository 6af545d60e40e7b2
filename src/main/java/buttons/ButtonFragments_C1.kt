package buttons

// The screens whose buttons open links (a CMS page's), as the store locator hub's link kinds (25-28) name them.

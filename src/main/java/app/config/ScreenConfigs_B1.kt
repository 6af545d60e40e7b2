package app.config

// The types a restart lambda (app.auth2.ScreenContentLambda) names its slots by, under their build names.
